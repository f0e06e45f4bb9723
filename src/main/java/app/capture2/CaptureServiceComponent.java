/*
 * Base for parts of the capture service that follow its lifecycle and react to screenshot,
 * recording and preference events. attach stores the service and then calls onAttached; detach
 * calls onDetached and then clears the service; refresh runs onDetached followed by onAttached.
 * Subclasses reach the service through getCaptureService, which is empty before attach and after
 * detach. Callback defaults either do nothing or delegate to RecordingCallbacks and
 * ScreenshotCallbacks, so subclasses override only the events they need.
 */
package app.capture2;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

import com.tools.screenshot.service.CaptureService;

import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;
import app.screenshot.ScreenshotCallback;
import app.screenshot.ScreenshotCallbacks;

import java.util.Optional;

public abstract class CaptureServiceComponent implements ScreenshotCallback, RecordingListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Null until attach and again after detach.
     */
    public CaptureService captureService;

    public abstract void onAttached();

    public void detach() {
        // onDetached runs first so subclasses can still use the service while tearing down.
        onDetached();
        this.captureService = null;
    }

    public void onCancel() {
    }

    public abstract void onDetached();

    @Override
    public void onDurationUpdated(long duration) {
        RecordingCallbacks.dispatchDuration(this, duration);
    }

    @Override
    public void onErrorNotice(Throwable e) {
        RecordingCallbacks.dispatchErrorNotice(this, e);
    }

    @Override
    public void onFatalError(Throwable exception) {
        RecordingCallbacks.dispatchFatalError(this, exception);
    }

    @Override
    public void onFinished(Throwable exception) {
        RecordingCallbacks.dispatchWarning(this, exception);
    }

    @Override
    public void onPaused() {
        RecordingCallbacks.dispatchPaused(this);
    }

    @Override
    public void onPauseError(Throwable e) {
        RecordingCallbacks.dispatchPauseError(this, e);
    }

    @Override
    public void onResumed() {
        RecordingCallbacks.dispatchResumed(this);
    }

    public void onRefreshRequested() {
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences pref, String key) {
    }

    @Override
    public void onStarted() {
        RecordingCallbacks.dispatchStarted(this);
    }

    @Override
    public void onStopError(Throwable e) {
        RecordingCallbacks.dispatchStopError(this, e);
    }

    @Override
    public void onStopped(ScreenRecordingLocation screenRecordingLocation) {
        RecordingCallbacks.dispatchStopped(this, screenRecordingLocation);
    }

    public void onStopRequested() {
    }

    /**
     * Wrapping in Optional lets callers skip work with ifPresent when no service is attached.
     */
    public Optional<CaptureService> getCaptureService() {
        return Optional.ofNullable(captureService);
    }

    public void attach(CaptureService captureService) {
        // Set before onAttached so the subclass already sees the service there.
        this.captureService = captureService;
        onAttached();
    }

    public void refresh() {
        onDetached();
        onAttached();
    }

    @Override
    public void onCaptureStarting() {
        ScreenshotCallbacks.notifyEmpty(this);
    }

    @Override
    public void onError(Throwable error) {
        ScreenshotCallbacks.notifyError(this, error);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        ScreenshotCallbacks.notifyBitmap(this, bitmap);
    }
}
