package app.ui.ads;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

/**
 * An ad presenter that follows a screen's lifecycle once setLifeCycleOwner registers it. The event
 * methods do nothing unless a presenter overrides them.
 */
public interface AdPresenterLifecycleObserver extends ExtendedLifecycleObserver {

    @Override
    default void onCreate() {
    }

    @Override
    default void onDestroy() {
    }

    @Override
    default void onPause() {
    }

    @Override
    default void onResume() {
    }

    @Override
    default void onStart() {
    }

    @Override
    default void onStop() {
    }
}
