/*
 * Implements the toggle flag on an AtomicBoolean that starts unset, so set, reset and isSet are
 * seen consistently across threads.
 */
package e.a.a.a.flag;

import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicToggleFlag implements ToggleFlag {

    public final AtomicBoolean flag = new AtomicBoolean(false);

    @Override
    public void set() {
        flag.set(true);
    }

    @Override
    public void reset() {
        flag.set(false);
    }

    @Override
    public boolean isSet() {
        return flag.get();
    }
}
