package e.m.a.p.recorder;

import android.net.Uri;

import java.util.function.Consumer;
import timber.log.Timber;

public final class RecordingUriConsumer implements Consumer<Uri> {

    public final ScreenRecordingListener owner;

    public RecordingUriConsumer(

            ScreenRecordingListener owner) {
        this.owner = owner;
    }

    /**
     * Any throwable from tryDelete goes to Timber.e and is not rethrown to the caller.
     */
    @Override
    public void accept(Uri uri) {
        try {
            owner.mediaPublisher.tryDelete(uri);
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }
}
