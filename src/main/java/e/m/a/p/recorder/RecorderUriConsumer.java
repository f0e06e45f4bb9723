package e.m.a.p.recorder;

import android.net.Uri;

import java.util.function.Consumer;
import timber.log.Timber;

public final class RecorderUriConsumer implements Consumer<Uri> {

    public final ScreenRecorderStarter owner;

    public RecorderUriConsumer(

            ScreenRecorderStarter owner) {
        this.owner = owner;
    }

    /**
     * Throwables from tryDelete go to Timber.e, so the start failure is still rethrown
     * afterwards.
     */
    @Override
    public void accept(Uri uri) {
        try {
            owner.captureSettings.tryDelete(uri);
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }
}
