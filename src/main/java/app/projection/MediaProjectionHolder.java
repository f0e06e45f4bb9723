/*
 * Lifecycle component that keeps the projection response as its value and the live MediaProjection
 * in a field. start does nothing. stop ends any live projection and clears the field, and
 * StopCallback clears the field when the projection stops on its own.
 */
package app.projection;

import android.media.projection.MediaProjection;

import app.capture.lifecycle.BaseLifecycleComponent;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.service.CaptureService;

import java.util.Optional;
import timber.log.Timber;

public class MediaProjectionHolder extends BaseLifecycleComponent<MediaProjectionResponse> {

    public final MediaProjection.Callback callback = new StopCallback();

    /**
     * Volatile, so a write by stop or StopCallback is visible to other threads.
     */
    public volatile MediaProjection projection;

    public boolean hasValue() {
        return value != null;
    }

    @Override
    public void start(CaptureService service) {
    }

    @Override
    public void stop(CaptureService service) {
        try {
            // Failures while stopping are only logged, so the field is cleared below in every
            // case.
            Optional.ofNullable(projection).ifPresent(ProjectionStopper.INSTANCE);
        } catch (Throwable e) {
            Timber.e(e);
        }
        projection = null;
    }

    public class StopCallback extends MediaProjection.Callback {
        @Override
        public void onStop() {
            super.onStop();
            projection = null;
            int i = 4 ^ 0;
            Timber.d("media projection is stopped!");
        }
    }
}
