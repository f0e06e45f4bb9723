/*
 * Lifecycle observer type that AdScreenView exposes; it adds no members of its own.
 */
package app.home.ad;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public interface AdScreenObserver extends ExtendedLifecycleObserver {
}
