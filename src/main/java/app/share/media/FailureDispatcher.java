/*
 * State that reports failure through onShareFailed; ArgsResultHandler posts it when argument
 * parsing yields null.
 */
package app.share.media;

import app.lifecycle.StateConsumer;

public class FailureDispatcher implements StateConsumer {
    @Override
    public void accept(Object value) {
        ((ShareMediaCallbacks) value).onShareFailed();
    }
}
