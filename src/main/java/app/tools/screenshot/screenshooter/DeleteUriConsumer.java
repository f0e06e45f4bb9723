package app.tools.screenshot.screenshooter;

import android.net.Uri;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import java.util.function.Consumer;

import java.util.Objects;
import bolts.Task;

/**
 * Receives a Uri and hands its deletion, wrapped in a DeleteUriCallable, to a background Task instead of
 * calling the use case directly.
 */
public final class DeleteUriConsumer implements Consumer {
    public final DeleteUriNotificationActionReceiver receiver;

    public DeleteUriConsumer(DeleteUriNotificationActionReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void accept(Object object) {
        DeleteUriNotificationActionReceiver receiver = this.receiver;
        Uri uri = (Uri) object;
        Objects.requireNonNull(receiver);
        Task.callInBackground(new DeleteUriCallable(receiver, uri));
    }

    @Override
    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
