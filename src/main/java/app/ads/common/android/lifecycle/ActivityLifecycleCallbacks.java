package app.ads.common.android.lifecycle;

import android.app.Activity;

/**
 * The activity events an app open ad displayer follows: an activity started, resumed or destroyed.
 */
public interface ActivityLifecycleCallbacks {

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityDestroyed(Activity activity);
}
