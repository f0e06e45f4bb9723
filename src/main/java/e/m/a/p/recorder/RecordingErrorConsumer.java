/*
 * Passes one failure to a listener as an error notice followed by onFinished with the same cause;
 * the manager's onError applies it to every registered listener.
 */
package e.m.a.p.recorder;

import screenrecording.RecordingListener;
import e.a.a.a.callback.ValueConsumer;

public final class RecordingErrorConsumer implements ValueConsumer<RecordingListener> {

    public final Throwable cause;

    public RecordingErrorConsumer(

            Throwable cause) {

        this.cause = cause;
    }

    @Override
    public void accept(RecordingListener value) {
        value.onErrorNotice(cause);
        value.onFinished(cause);
    }
}
