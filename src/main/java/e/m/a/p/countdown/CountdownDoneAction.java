/*
 * Lifecycle state action that calls onDone on its CountdownView target.
 */
package e.m.a.p.countdown;

import app.lifecycle.StateConsumer;

public class CountdownDoneAction implements StateConsumer {
    @Override
    public void accept(Object obj) {
        ((CountdownView) obj).onDone();
    }
}
