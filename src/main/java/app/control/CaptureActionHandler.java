/*
 * Service state that turns capture service start intents into actions: exiting, starting or
 * pausing a recording, storing a granted media projection and resuming the waiting feature, or
 * taking a screenshot. Screenshots and recordings first check that a projection is held and that
 * the feature's runtime permissions are granted, and otherwise show a permission notification.
 * Screenshots run on the background executor after a delay through ProjectionRunnable, while
 * recordings pass through an optional countdown overlay before the recording manager starts.
 */
package app.control;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.projection.MediaProjection;
import android.view.LayoutInflater;

import com.zaltaza.library.android.commons.destination.MediaProjectionResponse;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.screenrecorder.countdown.CountdownDurationPreference;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;

import app.capture.lifecycle.ScreenshotControllerComponent;
import app.feature.RestrictedFeature;
import app.projection.MediaProjectionHolder;
import app.projection.MediaProjectionSupplier;
import app.thread2.BackgroundThreadController;
import analytics.event.EventBuilder;
import app.AndroidUtils;
import app.window.WindowView;
import app.util.DimensionUnit;
import app.screenshot.ProjectionHolder;
import app.screenshot.ScreenshotController;
import executor.BackgroundExecutor;
import app.util.CommonHelpers;
import app.time.TimeFormat;
import e.m.a.p.recorder.ScreenRecordingManager;

import org.parceler.Parcels;

import java.util.Arrays;
import java.util.Optional;

import java.util.concurrent.TimeUnit;
import timber.log.Timber;

public class CaptureActionHandler extends CaptureServiceState {

    /**
     * One task instance is reused for every scheduled screenshot.
     */
    public final Runnable projectionRunnable = new ProjectionRunnable();

    public CaptureActionHandler(CaptureService service) {
        super(service);
    }

    @Override
    public int getStartMode(Intent intent) {
        // A null intent skips the action lookup and uses the value from EmptyIntentSupplier
        // instead.
        String action = (String) Optional.ofNullable(intent).map(IntentActionFunction.INSTANCE).orElseGet(EmptyIntentSupplier.INSTANCE);
        Timber.d("Handling action=%s", new Object[]{action});
        switch (action) {
            case "ACTION_EXIT":
                // Components are stopped before the state changes to exiting and the service stops
                // itself.
                TimeFormat.ifNotNull(service.components, new ComponentStopConsumer(this));
                setState(new ExitingState(service));
                service.stopSelf();
                break;
            case "ACTION_SCREEN_REC_TILE_CLICK":
                onTileClick();
                break;
            case "ACTION_TOGGLE_SCREEN_RECORDER":
                startRecording("notification");
                break;
            case "ACTION_PAUSE_RESUME_RECORDING":
                togglePause("notification");
                break;
            case "ACTION_STOP":
                stopService();
                break;
            case "ACTION_MEDIA_PROJECTION_PERMISSION_GRANTED":
                // The projection response is unwrapped from its Parcels wrapper and stored in the
                // holder, so later permission checks see a held value.
                MediaProjectionResponse response = (MediaProjectionResponse) Parcels.unwrap(AndroidUtils.checkNotNull(intent.getParcelableExtra("mediaProjectionResponse")));
                service.getComponent(MediaProjectionHolder.class).value = response;
                // -1 means no feature is waiting; any other value indexes
                // RestrictedFeature.values(), so it must be a valid ordinal or the lookup throws.
                int restrictedFeatureCode = intent.getIntExtra("restrictedFeature", -1);
                if (restrictedFeatureCode != -1) {
                    RestrictedFeature feature = RestrictedFeature.values()[restrictedFeatureCode];
                    // Resume the action that was waiting for the permission, by feature ordinal
                    switch (feature.ordinal()) {
                        case 0:
                            service.controller.onScreenshotPermissionGranted();
                            break;
                        case 1:
                            service.controller.onRecordingPermissionGranted();
                            break;
                    }
                }
                break;
            case "ACTION_SCREENSHOT":
                // When the mapping gives no value, the method label is unknown.
                String method = (String) Optional.ofNullable(intent).map(IntentScreenshotMethodFunction.INSTANCE).orElse("unknown");
                // Same flow as takeScreenshot with a fixed 400 ms delay: the base call runs, then
                // the capture is scheduled or the permission notification is shown.
                super.takeScreenshot(400L, method);
                if (hasScreenshotPermission()) {
                    scheduleScreenshot(400L);
                } else {
                    RequestPermissionsActivity.showPermissionNotification(service, RestrictedFeature.SCREENSHOT);
                }
                break;
            case "ACTION_OVERLAY_PERMISSION_GRANTED":
                TimeFormat.ifNotNull(service.getServiceComponents(), ControllerRefreshConsumer.INSTANCE);
                break;
            case "ACTION_CANCEL_RECORDING":
                cancelWithMethod("notification");
                break;
            // Nothing is done for this action beyond the service start itself.
            case "ACTION_START_ON_RESUME":
                break;
            // Any other action, such as a bind, is only logged.
            default:
                Timber.v("Received bind service intent");
        }
        // With START_NOT_STICKY the system does not recreate the service after killing it unless
        // new start intents are pending.
        return Service.START_NOT_STICKY;
    }

    /**
     * True only when a projection is held and every screenshot permission is granted; an empty
     * permission list passes allMatch, leaving only the projection check.
     */
    public final boolean hasScreenshotPermission() {
        MediaProjectionHolder holder = service.getRecorder();
        Context context = service;
        return holder.hasValue() && Arrays.stream(RestrictedFeature.SCREENSHOT.getPermissions())
                .allMatch(permission -> AndroidUtils.hasPermission(context, permission));
    }

    public void onTileClick() {
        startRecording("tile");
    }

    /**
     * The countdown duration picks the path: for example, 3 inflates a 64 dp square overlay and
     * moves to CountDownState, while 0 starts recording at once if storage permission is granted.
     */
    public final void startCountdown() {
        CaptureService service = this.service;
        int duration = CountdownDurationPreference.getCountdownDuration(service);
        CountDownView countDownView = null;
        CountDownView inflated;
        if (duration > 0) {
            inflated = (CountDownView) LayoutInflater.from(service).inflate(R.layout.count_down, null);
            int size = DimensionUnit.DP.toPixels(64);
            WindowView.Builder builder = new WindowView.Builder(service);
            builder.view = inflated;
            builder.size = new Point(size, size);
            inflated.floatingView = builder.build();
        } else {
            inflated = null;
        }
        Optional<CountDownView> created = Optional.ofNullable(inflated);
        if (created.isPresent()) {
            CountDownView candidate = created.get();
            // Only use the countdown if its overlay could be shown
            if (candidate.floatingView.show()) {
                countDownView = candidate;
            } else {
                // A countdown whose overlay could not be shown is cleaned up, and the method
                // carries on as if no countdown existed.
                candidate.removeCountdown();
            }
        }
        Optional<CountDownView> view = Optional.ofNullable(countDownView);
        if (view.isPresent()) {
            setState(new CountDownState(service, view.get()));
            // The controller components are reset after entering the countdown state.
            TimeFormat.ifNotNull(service.getServiceComponents(), ControllerResetConsumer.INSTANCE);
        } else if (hasStoragePermission()) {
            ScreenRecordingManager session = service.getScreenRecordingManager();
            session.runOnExecutor(session.startAction);
        }
    }

    /**
     * A positive delay is scheduled in milliseconds, zero or less runs as soon as the executor
     * can; a delay of 400 waits 400 ms, while a shake screenshot with 0 runs immediately.
     */
    public final void scheduleScreenshot(long delay) {
        BackgroundExecutor executor = (BackgroundExecutor) service.getComponent(BackgroundThreadController.class).value;
        if (delay > 0L) {
            executor.schedule(projectionRunnable, delay, TimeUnit.MILLISECONDS);
        } else {
            executor.execute(projectionRunnable);
        }
    }

    public void stopService() {
        service.stopSelf();
    }

    @Override
    public void onShake() {
        // Shake screenshots stay off unless the preference is set, and they use no delay.
        if (service.preferences.getBoolean("pref_screenshot_on_shake", false)) {
            takeScreenshot(0L, "shake");
        }
    }

    @Override
    public void startRecording(String method) {
        // Same test as hasScreenshotPermission, but with the recording feature's permissions.
        boolean hasPermission = service.getRecorder().hasValue()
                && Arrays.stream(RestrictedFeature.RECORDING.getPermissions()).allMatch(p -> AndroidUtils.hasPermission(service, p));
        if (hasPermission) {
            startCountdown();
        } else {
            RequestPermissionsActivity.showPermissionNotification(service, RestrictedFeature.RECORDING);
        }
        // The start event is logged with the triggering method whether or not recording could
        // start.
        EventBuilder event = CommonHelpers.newEvent(service);
        event.name = "screen_rec_start";
        event.params.bundle.putString("method", method);
        event.log();
    }

    @Override
    public void takeScreenshot(long delay, String method) {
        // The base implementation runs before the permission check.
        super.takeScreenshot(delay, method);

        if (hasScreenshotPermission()) {
            scheduleScreenshot(delay);
        } else {
            RequestPermissionsActivity.showPermissionNotification(service, RestrictedFeature.SCREENSHOT);
        }
    }

    @Override
    public void onRecordingPermissionGranted() {
        // Even after the grant, storage permission is still needed before the countdown starts.
        if (hasStoragePermission()) {
            startCountdown();
        }
    }

    @Override
    public void onScreenshotPermissionGranted() {
        if(hasScreenshotPermission()) {
            // Uses the same fixed 400 ms delay as the screenshot action.
            scheduleScreenshot(400L);
        }
    }

    /**
     * Background task that wraps the held projection, or one from MediaProjectionSupplier when
     * none is held, in a ProjectionHolder and starts the screenshot controller with it.
     */
    public class ProjectionRunnable implements Runnable {

        public final void captureScreenshot() {
            CaptureService service = CaptureActionHandler.this.service;
            MediaProjectionHolder projectionHolder = service.getRecorder();
            ProjectionHolder holder = new ProjectionHolder((MediaProjection) Optional.ofNullable(projectionHolder.projection)
                    .orElseGet(new MediaProjectionSupplier(projectionHolder, service)));
            ((ScreenshotController) service.getComponent(ScreenshotControllerComponent.class).getValue()).start(holder);
        }

        @Override
        public void run() {
            // Any failure, including a projection that cannot be obtained, is passed through the
            // controller's forEach with a ThrowableErrorConsumer instead of escaping the executor
            // thread.
            try {
                captureScreenshot();
            } catch (Throwable error) {
                ((ScreenshotController) service.getComponent(ScreenshotControllerComponent.class).getValue()).forEach(new ThrowableErrorConsumer(error));
            }
        }
    }
}
