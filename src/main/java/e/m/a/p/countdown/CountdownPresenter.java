/*
 * View model carrying the Context that CountdownLabelCallable reads, plus one overlay permission
 * shared by all presenters.
 */
package e.m.a.p.countdown;

import android.annotation.SuppressLint;
import android.content.Context;

import app.lifecycle.ResultViewModel;
import app.permission.Permission;

public class CountdownPresenter extends ResultViewModel {
    public static final Permission overlayPermission = Permission.overlayOrDefault();
    @SuppressLint({"StaticFieldLeak"})
    public final Context context;

    public CountdownPresenter(Context context2) {
        this.context = context2;
    }
}
