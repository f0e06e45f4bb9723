/*
 * Groups static entry points for create, destroy, save-state and pause. Each takes the activity
 * callbacks and the activity, plus a bundle for create and save-state. Every body is empty, so
 * each call returns without touching its arguments.
 */
package e.a.a.a.lifecycle;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleDispatcher {

    public static void dispatchCreate(LifecycleActivityCallbacks activityCallbacks, Activity activity, Bundle savedInstanceState) {

    }

    public static void dispatchDestroy(LifecycleActivityCallbacks activityCallbacks, Activity activity) {

    }

    public static void dispatchSaveState(LifecycleActivityCallbacks activityCallbacks, Activity activity, Bundle outState) {

    }

    public static void dispatchPause(LifecycleActivityCallbacks activityCallbacks, Activity activity) {

    }


}
