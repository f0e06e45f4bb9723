/*
 * State while a recording runs: the exit icon is hidden, the record icon becomes stop, and the
 * floating button shows elapsed time and toggles the recorder. In this state startRecording stops
 * the recording, and stopRecording, screen-off and shake all go through it. togglePause switches
 * between the manager's pauseAction and resumeAction. None of these change the state here;
 * ServiceEventForwarder moves to PausedState or CaptureActionHandler when the recorder reports
 * back.
 */
package app.control;

import android.view.View;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;

import analytics.event.EventBuilder;
import e.a.e.a.b.preference.PreferenceStorage;
import e.m.a.p.recorder.ScreenRecordingManager;
import app.util.CommonHelpers;
import app.time.TimeFormat;
import androidx.appcompat.content.res.AppCompatResources;

public class RecordingState extends CaptureActionHandler {
    public RecordingState(CaptureService captureService) {
        super(captureService);
    }

    @Override
    public int getPauseButtonVisibility() {
        // The pause button shows only while the manager reports that it is recording.
        return service.getScreenRecordingManager().isRecording() ? View.VISIBLE : View.GONE;
    }

    @Override
    public int getExitIconVisibility() {
        return View.GONE;
    }

    @Override
    public int getRecordIconRes() {
        return R.drawable.ic_stop_black_24dp;
    }

    @Override
    public boolean isFloatingButtonVisible() {
        // Both the general hide preference and pref_hide_floating_button_in_rec must be off; each
        // defaults to false.
        return super.isFloatingButtonVisible() && !PreferenceStorage.getInstance(service.getApplicationContext()).getBoolean("pref_hide_floating_button_in_rec", false);
    }

    @Override
    public void onScreenOff() {
        // Screen-off stops the recording only when pref_stop_rec_on_screen_off is set. Otherwise
        // the event is dropped instead of being passed to FloatingCallbackHelper as the base class
        // does.
        if (service.preferences.getBoolean("pref_stop_rec_on_screen_off", false)) {
            startRecording("screen_off");
        }
    }

    @Override
    public void onShake() {
        if (service.preferences.getBoolean("pref_stop_rec_on_shake", false)) {
            startRecording("shake");
        }
    }

    @Override
    public void setupButton(ExtendedFloatingActionButton extendedFloatingActionButton) {
        // The label is the elapsed-second counter formatted by TimeFormat, read once when the
        // button is set up.
        extendedFloatingActionButton.setText(TimeFormat.formatSeconds(service.getScreenRecordingManager().disposables.elapsedSeconds.get()));
        extendedFloatingActionButton.setIcon(AppCompatResources.getDrawable(service, R.drawable.ic_stop_black_24dp));
        extendedFloatingActionButton.setOnClickListener(StartServiceClickListener.INSTANCE);
    }

    @Override
    public void startRecording(String str) {
        // Components receive onStopRequested before stopAction is queued on the manager's
        // executor; a screen_rec_stop event is logged last.
        TimeFormat.forEach(service.getServiceComponents(), ControllerTeardownConsumer.INSTANCE);
        ScreenRecordingManager screenshotSession = service.getScreenRecordingManager();
        screenshotSession.runOnExecutor(screenshotSession.stopAction);
        EventBuilder event = CommonHelpers.createEventBuilder(service);
        event.name = "screen_rec_stop";
        event.params.bundle.putString("method", str);
        event.log();
    }

    @Override
    public void stopRecording() {
        startRecording("stop_service");
    }

    @Override
    public void togglePause(String str) {
        ScreenRecordingManager screenshotSession = service.getScreenRecordingManager();
        if (screenshotSession.isPaused()) {
            screenshotSession.runOnExecutor(screenshotSession.resumeAction);
            EventBuilder event = CommonHelpers.createEventBuilder(service);
            event.name = "screen_rec_resume";
            event.params.bundle.putString("method", str);
            event.log();
            // Returning here keeps a resume from also queuing a pause.
            return;
        }
        screenshotSession.runOnExecutor(screenshotSession.pauseAction);
        EventBuilder event2 = CommonHelpers.createEventBuilder(service);
        event2.name = "screen_rec_pause";
        event2.params.bundle.putString("method", str);
        event2.log();
    }
}
