/*
 * Names Application.ActivityLifecycleCallbacks as a local type without adding members.
 */
package e.a.a.a.lifecycle;

import android.app.Application;

public interface LifecycleActivityCallbacks extends Application.ActivityLifecycleCallbacks {

}
