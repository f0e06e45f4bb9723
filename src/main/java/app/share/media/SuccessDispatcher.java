/*
 * State that, once consumed, tells the fragment callbacks through onComplete that the share
 * finished.
 */
package app.share.media;

import app.lifecycle.StateConsumer;

public class SuccessDispatcher implements StateConsumer {
    @Override
    public void accept(Object value) {
        ((ShareMediaCallbacks) value).onComplete();
    }
}
