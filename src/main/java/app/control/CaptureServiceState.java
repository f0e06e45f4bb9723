/*
 * Base class of the capture service's state machine. Each state wraps the service, answers its
 * queries (button visibility and icons, start mode, whether it is finishing) and receives
 * floating-action, countdown, recording and screenshot callbacks. The defaults here describe the
 * not-recording case and mostly forward callbacks to RecordingCallbacks, ScreenshotCallbacks or
 * FloatingCallbackHelper; subclasses override only what differs. The current state lives in the
 * service's controller field, and a transition means constructing a new state and passing it to
 * setState, which swaps that field and notifies the service's state-change listeners.
 */
package app.control;

import android.app.Service;
import android.view.View;
import android.content.Intent;
import android.graphics.Bitmap;

import analytics.event.EventBuilder;
import screenrecording.RecordingCallbacks;
import screenrecording.RecordingListener;
import screenrecording.ScreenRecordingLocation;
import app.screenshot.ScreenshotCallback;
import app.screenshot.ScreenshotCallbacks;
import app.AndroidUtils;
import e.a.e.a.b.preference.PreferenceStorage;
import e.m.a.p.countdown.CountdownListener;
import e.m.a.p.countdown.CountdownListeners;
import app.recording.tool.RecordingTool;
import app.capture2.FloatingActionCallbacks;
import app.capture2.FloatingCallbackHelper;
import app.capture.lifecycle.ToolReleaseComponent;
import app.notification2.NotificationBuilder;
import app.notification2.NotificationFactory;
import app.util.CommonHelpers;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import java.util.Set;
import timber.log.Timber;
import androidx.appcompat.content.res.AppCompatResources;

public abstract class CaptureServiceState implements FloatingActionCallbacks, CountdownListener, RecordingListener, ScreenshotCallback {
    /**
     * Owning service; subclasses read its components, preferences and recording manager through
     * it.
     */
    public final CaptureService service;

    public CaptureServiceState(CaptureService service) {
        this.service = service;
    }

    /**
     * Looks up the recording tool whose preference key equals toolKey among the output settings items.
     * The result may be absent.
     */
    public final Optional<RecordingTool> findTool(CaptureService captureService, String toolKey) {
        // Casts the tool component's value to a Set and returns the first tool whose preference
        // key matches through NameMatchFilter, whether enabled or not. It searches the
        // captureService argument, not the service field.
        return FluentIterable.from((Set) captureService.getComponent(ToolReleaseComponent.class).getValue()).firstMatch(new NameMatchFilter(toolKey));
    }

    /**
     * The base version only logs a screen_rec_cancel event tagged with method. CountDownState
     * calls it first and then does the actual cancel.
     */
    public void cancelWithMethod(String method) {
        EventBuilder event = CommonHelpers.createEventBuilder(service);
        event.name = "screen_rec_cancel";
        event.params.bundle.putString("method", method);
        event.log();
    }

    /**
     * Returns the matching tool's enabled flag and releases that tool as a side effect, so a
     * present, enabled tool gives true and is still released. An absent tool gives false.
     */
    public boolean checkActive(String toolId) {
        Optional<RecordingTool> tool = findTool(service, toolId);
        boolean active;
        if (tool.isPresent()) {
            active = tool.get().isEnabled();
            tool.get().release();
        } else {
            active = false;
        }
        return active;
    }

    public void showMatching(String toolId) {
        Optional<RecordingTool> tool = findTool(service, toolId);
        if (tool.isPresent()) {
            tool.get().display();
        }
    }

    /**
     * Removes the matching tool's overlay if there is one, and otherwise does nothing.
     */
    public void closeMatching(String toolId) {
        Optional<RecordingTool> tool = findTool(service, toolId);
        if (tool.isPresent()) {
            tool.get().release();
        }
    }

    /**
     * Default notification source; CountDownState replaces it with ForegroundNotificationProvider.
     */
    public NotificationFactory createController() {
        return new NotificationBuilder(this.service);
    }

    /**
     * Idle defaults are no pause button and a visible exit icon; RecordingState reverses both.
     */
    public int getPauseButtonVisibility() {
        return View.GONE;
    }

    public int getExitIconVisibility() {
        return View.VISIBLE;
    }

    public int getPauseIconRes() {
        return R.drawable.ic_pause_black_24dp;
    }

    public int getRecordIconRes() {
        return R.drawable.ic_fiber_manual_record_black_24dp;
    }

    /**
     * START_NOT_STICKY means the system does not recreate the service after killing it unless
     * start intents are pending. ExitingState takes the mode from its successor state instead.
     */
    public int getStartMode(Intent intent) {
        return Service.START_NOT_STICKY;
    }

    public boolean hasStoragePermission() {
        // True only when the recorder has a value and WRITE_EXTERNAL_STORAGE is granted. If either
        // is missing the result is false, and CountDownState then skips starting the recording.
        return service.getRecorder().hasValue() && AndroidUtils.hasPermission(service, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * ExitingState overrides this to return true.
     */
    public boolean isFinishing() {
        return false;
    }

    public boolean isFloatingButtonVisible() {
        // The button is visible unless pref_hide_floating_btn is set; the stored default is false,
        // so a fresh install shows it.
        return !PreferenceStorage.getInstance(service.getApplicationContext()).getBoolean("pref_hide_floating_btn", false);
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        ScreenshotCallbacks.notifyBitmap(this, bitmap);
    }

    @Override
    public void onDurationUpdated(long seconds) {
        RecordingCallbacks.dispatchDuration(this, seconds);
    }

    @Override
    public void onCaptureStarting() {
        ScreenshotCallbacks.notifyEmpty(this);
    }

    /**
     * Empty hook that IdleState overrides. setState calls neither this nor onLeave.
     */
    public void onEnter() {
    }

    @Override
    public void onError(Throwable error) {
        ScreenshotCallbacks.notifyError(this, error);
    }

    @Override
    public void onErrorNotice(Throwable error) {
        RecordingCallbacks.dispatchErrorNotice(this, error);
    }

    public void onExitActivity(ExitWithCaptureServiceActivity exitWithCaptureServiceActivity) {
    }

    @Override
    public void onFatalError(Throwable error) {
        RecordingCallbacks.dispatchFatalError(this, error);
    }

    @Override
    public void onFinished(Throwable error) {
        RecordingCallbacks.dispatchWarning(this, error);
    }

    public void onLeave() {
    }

    @Override
    public void onPaused() {
        RecordingCallbacks.dispatchPaused(this);
    }

    @Override
    public void onPauseError(Throwable error) {
        RecordingCallbacks.dispatchPauseError(this, error);
    }

    public void onReset() {
    }

    @Override
    public void onResumed() {
        RecordingCallbacks.dispatchResumed(this);
    }

    @Override
    public void onScreenOff() {
        FloatingCallbackHelper.onScreenOff(this);
    }

    /**
     * Ignored here; RecordingState may stop the recording on a shake.
     */
    @Override
    public void onShake() {
    }

    @Override
    public void onStarted() {
        RecordingCallbacks.dispatchStarted(this);
    }

    @Override
    public void onStopError(Throwable error) {
        RecordingCallbacks.dispatchStopError(this, error);
    }

    @Override
    public void onStopped(ScreenRecordingLocation screenRecordingLocation) {
        RecordingCallbacks.dispatchStopped(this, screenRecordingLocation);
    }

    @Override
    public void onCountdownFinished() {
        CountdownListeners.ignore(this);
    }

    /**
     * Works on service.controller rather than on this, so it can be called on whichever state is
     * current. The controller is reassigned before the listeners run, so a listener reading
     * service.controller sees the new state while its argument is the previous one.
     */
    public void setState(CaptureServiceState newState) {
        CaptureService captureService = service;
        CaptureServiceState current = captureService.controller;
        captureService.controller = newState;
        for (StateChangeListener listener : captureService.stateChangeListeners) {
            listener.onStateChanged(service, current);
        }
        // Precondition: service.controller must be non-null before the call; otherwise getClass
        // throws NullPointerException here, after the listeners have already run.
        Object[] os = new Object[]{current.getClass().getSimpleName(), newState.getClass().getSimpleName()};
        Timber.v("oldState=%s newState=%s", os);
    }

    /**
     * Idle button: record text and icon, and a click toggles the recorder through
     * RecordFabClickListener.
     */
    public void setupButton(ExtendedFloatingActionButton extendedFloatingActionButton) {
        extendedFloatingActionButton.setText(R.string.record);
        extendedFloatingActionButton.setIcon(AppCompatResources.getDrawable(extendedFloatingActionButton.getContext(), R.drawable.ic_fiber_manual_record_black_24dp));
        extendedFloatingActionButton.setOnClickListener(RecordFabClickListener.INSTANCE);
    }

    @Override
    public void startRecording(String method) {
        FloatingCallbackHelper.startRecording(this, method);
    }

    /**
     * The base behaviour only logs a screenshot event with method.
     */
    @Override
    public void takeScreenshot(long delay, String method) {
        EventBuilder event = CommonHelpers.createEventBuilder(service);
        event.name = "screenshot";
        event.params.bundle.putString("method", method);
        event.log();
    }

    @Override
    public void togglePause(String method) {
        FloatingCallbackHelper.togglePause(this, method);
    }
}
