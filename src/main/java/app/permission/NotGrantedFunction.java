/*
 * Maps a permission name to true when AndroidUtils reports that the stored Context does not hold
 * that permission.
 */
package app.permission;

import android.content.Context;

import app.AndroidUtils;
import java.util.function.Function;

public final class NotGrantedFunction implements Function<String, Boolean> {
    public final Context context;

    public NotGrantedFunction(Context context) {this.context = context;}

    @Override public Boolean apply(String name) {
        return !AndroidUtils.hasPermission(context, name);
    }
}
