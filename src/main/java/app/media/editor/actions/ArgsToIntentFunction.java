/*
 * Maps an EditImageArgs object to an Intent that starts EditImageActivity, with the args carried
 * as Intent extras.
 */
package app.media.editor.actions;

import android.content.Context;
import android.content.Intent;

import com.tools.screenshot.media.editor.image.EditImageActivity;

import java.util.function.Function;

public final class ArgsToIntentFunction implements Function {

    public final Context context;

    public ArgsToIntentFunction(Context context) {
        this.context = context;
    }

    @Override
    public final Object apply(Object args) {
        // The cast throws ClassCastException if args is not an EditImageArgs, and only the
        // image_uri entry reaches the extras, through toBundle.
        return new Intent(context, EditImageActivity.class).putExtras(((EditImageArgs) args).toBundle());
    }
}
