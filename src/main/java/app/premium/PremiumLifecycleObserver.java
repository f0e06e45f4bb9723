/*
 * Interface that extends ExtendedLifecycleObserver and declares no members of its own.
 */
package app.premium;

import com.zaltaza.library.android.commons.lifecycle.ExtendedLifecycleObserver;

public interface PremiumLifecycleObserver extends ExtendedLifecycleObserver {

}
