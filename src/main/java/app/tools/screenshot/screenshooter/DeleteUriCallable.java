/*
 * Deletes one media Uri when called, by wrapping it in a DeleteMediaRequest and passing it to the
 * receiver's deleteUriUseCase; whatever the use case returns becomes the call result.
 */
package app.tools.screenshot.screenshooter;

import android.net.Uri;

import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;

import app.mediastore.DeleteMediaRequest;

import java.util.concurrent.Callable;

public final class DeleteUriCallable implements Callable {
    public final DeleteUriNotificationActionReceiver receiver;
    public final Uri uri;

    public DeleteUriCallable(DeleteUriNotificationActionReceiver receiver, Uri uri) {
        this.receiver = receiver;
        this.uri = uri;
    }

    @Override
    public final Object call() {
        DeleteUriNotificationActionReceiver receiver = this.receiver;
        Uri uri = this.uri;
        // The use case is read from the receiver only when call runs, so this works when queued
        // through Task.callInBackground, as DeleteUriConsumer does.
        return receiver.deleteUriUseCase.delete(new DeleteMediaRequest(uri));
    }
}
