/*
 * Drives screen recording end to end through the capture service. Each test starts the service
 * with an accepted projection, sends start commands, and advances by hand the main looper, the
 * service's background thread and the duration timer's thread. The current state is read from
 * service.controller, whose type tells apart countdown, recording, paused and idle. Results are
 * checked on the shadowed MediaRecorder, the fake media store, posted notifications and the
 * screenshot recorder. A custom MediaRecorder shadow tracks pause. Preference storage is reset
 * around each test, and the static quality list is restored after a test that replaced it.
 */
package com.tools.screenshot.service;

import static com.tools.screenshot.service.CaptureDevice.runBackground;
import static com.tools.screenshot.service.CaptureDevice.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.Looper;
import android.provider.MediaStore;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.media.player.VideoPlayerActivity;
import com.tools.screenshot.screenrecorder.countdown.CountDownView;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;

import app.capture.lifecycle.ScreenshotControllerComponent;
import app.control.CaptureActionHandler;
import app.control.CountDownState;
import app.control.PausedState;
import app.control.RecordingState;
import app.recording.mediarecorder.MediaRecorderSession;
import app.screenshot.ScreenshotRecorder;
import app.thread.HandlerDispatcher;
import e.a.e.a.b.preference.PreferenceStorage;
import e.m.a.p.quality.RecordingQuality;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSensor;

/** Screen recording driven through the capture service: countdown, session, pause, stop, auto-stop. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CaptureServiceRecordingTest.PausingMediaRecorder.class)
public class CaptureServiceRecordingTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private PreferenceStorage preferences;
    private CaptureService service;
    /**
     * Sensor event time in nanoseconds. It is kept across shakes so each burst starts a second
     * after the previous one.
     */
    private long sensorTime;
    /**
     * The quality list as it was before deviceWithQualities replaced it. It stays null when no
     * test replaced the list, and tearDown restores only when it is set.
     */
    private List<RecordingQuality> loadedQualities;

    @Before
    public void setUp() {
        // Cleared before the storage is built, so it binds to this test's application.
        BoundCaptureService.forgetPreferenceStorage();
        preferences = PreferenceStorage.getInstance(app);
        // Lets recordings be inserted into, and queried from, the video collection.
        FakeMediaStore.install();
        // Grants the storage and microphone permissions that recording asks for.
        CaptureDevice.grantPermissions();
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
        if (loadedQualities != null) {
            // The list is static and shared across tests, so the saved copy is put back in place.
            RecordingQualityPreference.qualityOptions.clear();
            RecordingQualityPreference.qualityOptions.addAll(loadedQualities);
        }
    }

    @Test
    public void toggleRunsTheCountdownThenRecordsWithTheConfiguredQuality() {
        // A 1080p profile at 12 Mbit/s, 30 fps and 1920×1080, with 128 kbit/s, 48 kHz, two-channel
        // audio.
        CamcorderProfile fullHd = ShadowCamcorderProfile.createProfile(0, CamcorderProfile.QUALITY_1080P, 2, 2, 12_000_000, 30, 1920, 1080, 3, 128_000, 48_000, 2);
        deviceWithQualities(fullHd, CamcorderProfile.QUALITY_720P);
        // The quality preference stores the CamcorderProfile quality constant as a string.
        preferences.putString("pref_key_screen_rec_quality", String.valueOf(CamcorderProfile.QUALITY_1080P));
        startService();

        send(service, CaptureService.getToggleRecorderIntent(app));

        CountDownState countdown = (CountDownState) service.controller;
        assertTrue(countdown.countDown.floatingView.attached);
        // The countdown starts at 3 by default, so running 3.5 seconds below lets it finish.
        assertEquals("3", countdown.countDown.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertFalse(countdown.countDown.floatingView.attached);
        // Once the countdown is over, the background thread starts the recording session.
        runBackground(service, 0);

        assertTrue(service.controller instanceof RecordingState);
        MediaRecorderSession session = (MediaRecorderSession) service.getScreenRecordingManager().screenRecorder;
        ShadowMediaRecorder recorder = Shadow.extract(session.holder.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, recorder.getState());
        // The bit rate comes straight from the chosen 1080p profile.
        assertEquals(12_000_000, recorder.getVideoEncodingBitRate());
        // The profile's 1080 lines, aligned down to the encoders' 16-pixel grid.
        assertEquals(1072, recorder.getVideoWidth());
        // Audio is recorded from the microphone.
        assertEquals(MediaRecorder.AudioSource.MIC, recorder.getAudioSource());
        // While recording, one video row exists and is still pending (IS_PENDING 1). Its name is
        // SCAR_Recording_ followed by digits and .mp4.
        try (Cursor video = videos()) {
            assertEquals(1, video.getCount());
            video.moveToFirst();
            assertTrue(video.getString(0).matches("SCAR_Recording_\\d+\\.mp4"));
            assertEquals(1, video.getInt(1));
        }
    }

    @Test
    public void countdownIsCancelledFromTheTile() {
        startService();
        send(service, CaptureService.getToggleRecorderIntent(app));
        // The countdown view is captured before the tile click, because the click replaces the
        // controller.
        CountDownView countdown = ((CountDownState) service.controller).countDown;

        // A tile click during the countdown cancels it. Running past 3 s afterwards shows that no
        // recording starts when the countdown would have ended.
        send(service, "ACTION_SCREEN_REC_TILE_CLICK");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        runBackground(service, 0);

        assertTrue(service.controller instanceof CaptureActionHandler);
        assertFalse(countdown.floatingView.attached);
        assertNull(service.getScreenRecordingManager().screenRecorder);
    }

    @Test
    public void pauseAndResumeReachTheRecorder() {
        record();
        // Because of the class's @Config, this shadow is PausingMediaRecorder, so its paused field
        // can be read.
        PausingMediaRecorder recorder = Shadow.extract(((MediaRecorderSession) service.getScreenRecordingManager().screenRecorder).holder.recorder);

        // The same action pauses a running recording and resumes a paused one.
        send(service, "ACTION_PAUSE_RESUME_RECORDING");
        runBackground(service, 0);
        assertTrue(recorder.paused);
        assertTrue(service.controller instanceof PausedState);

        send(service, "ACTION_PAUSE_RESUME_RECORDING");
        runBackground(service, 0);
        assertFalse(recorder.paused);
        assertFalse(service.controller instanceof PausedState);
        assertTrue(service.controller instanceof RecordingState);
    }

    @Test
    public void stopPublishesTheVideoAndPostsTheFinishedNotification() {
        record();
        MediaRecorder mediaRecorder = ((MediaRecorderSession) service.getScreenRecordingManager().screenRecorder).holder.recorder;

        // The toggle intent stops a running recording.
        send(service, CaptureService.getToggleRecorderIntent(app));
        runBackground(service, 0);

        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) Shadow.extract(mediaRecorder)).getState());
        assertTrue(service.controller instanceof CaptureActionHandler);
        String name;
        try (Cursor video = videos()) {
            video.moveToFirst();
            name = video.getString(0);
            // IS_PENDING 0 means the video has been published.
            assertEquals(0, video.getInt(1));
        }
        // Notification 103 is the finished recording. Its text is the file name, its actions are
        // edit, share and delete in that order, and tapping it opens the video player.
        Notification finished = shadowOf(notifications).getNotification(103);
        assertEquals(name, finished.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(app.getString(R.string.edit), finished.actions[0].title.toString());
        assertEquals(app.getString(R.string.share), finished.actions[1].title.toString());
        assertEquals(app.getString(R.string.delete), finished.actions[2].title.toString());
        assertEquals(VideoPlayerActivity.class.getName(), shadowOf(finished.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void durationLimitStopsOnlyWhenSet() {
        record();
        // With no limit stored, 3 seconds pass without a stop. The toggle then ends this first
        // recording before the limit is set.
        tickSeconds(3);
        assertTrue(service.controller instanceof RecordingState);
        send(service, CaptureService.getToggleRecorderIntent(app));
        runBackground(service, 0);

        // Unit 1 with amount 1 gives a one-minute limit, as the notification text below confirms.
        preferences.putInt("pref_key_rec_duration_unit", 1);
        preferences.putLong("pref_key_rec_duration_amount", 1);
        send(service, CaptureService.getToggleRecorderIntent(app));
        runBackground(service, 0);
        // 59 seconds stays under the minute. Two more seconds reach 61, which is past it.
        tickSeconds(59);
        assertTrue(service.controller instanceof RecordingState);
        tickSeconds(2);

        assertTrue(service.controller instanceof CaptureActionHandler);
        // Notification 102 states the limit that was applied.
        Notification limit = shadowOf(notifications).getNotification(102);
        assertEquals("Stop recording after 1 minutes", limit.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void screenOffStopsOnlyWhenSet() {
        record();
        // With the preference unset, screen off leaves the recording running. The same broadcast
        // stops it once the preference is true, so the value is read when the event arrives.
        screenOff();
        assertTrue(service.controller instanceof RecordingState);

        preferences.putBoolean("pref_stop_rec_on_screen_off", true);
        screenOff();

        assertTrue(service.controller instanceof CaptureActionHandler);
    }

    @Test
    public void shakeStopsTheRecordingOnlyWhenSet() {
        record();
        // Same check as for screen off: a shake is ignored until the stop-on-shake preference is
        // set.
        shake();
        assertTrue(service.controller instanceof RecordingState);

        preferences.putBoolean("pref_stop_rec_on_shake", true);
        shake();

        assertTrue(service.controller instanceof CaptureActionHandler);
    }

    @Test
    public void shakeWhenIdleTakesAScreenshotOnlyWhenSet() {
        startService();
        // virtualDisplay stays null until a screenshot capture begins, so it shows whether the
        // shake took one.
        ScreenshotRecorder screenshots = (ScreenshotRecorder) service.getComponent(ScreenshotControllerComponent.class).getValue();
        shake();
        assertNull(screenshots.virtualDisplay);

        preferences.putBoolean("pref_screenshot_on_shake", true);
        shake();

        assertNotNull(screenshots.virtualDisplay);
    }

    private void startService() {
        // Adds an accelerometer before the service starts, so the service can find one for shake
        // detection.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        service = BoundCaptureService.start();
        // Sends the permission-granted command with an accepted projection, which later capture
        // commands need.
        send(service, CaptureDevice.projectionGranted(-1));
    }

    /** Starts a recording without the countdown. */
    private void record() {
        // A countdown of "0" skips the countdown, so one background run reaches recording.
        preferences.putString("pref_key_countdown_duration", "0");
        startService();
        send(service, CaptureService.getToggleRecorderIntent(app));
        runBackground(service, 0);
        assertTrue(service.controller instanceof RecordingState);
    }

    /** Lets the recording's duration timer run for the given seconds, then the service thread. */
    private void tickSeconds(int seconds) {
        // The duration timer runs on its own thread, so its looper is advanced separately, then
        // the background thread handles the tick.
        HandlerDispatcher timer = (HandlerDispatcher) service.getScreenRecordingManager().disposables.durationTimer;
        shadowOf(timer.thread.getLooper()).idleFor(Duration.ofSeconds(seconds));
        runBackground(service, 0);
    }

    private void screenOff() {
        // The broadcast reaches receivers on the main looper, and the background run then lets the
        // service act on it.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        runBackground(service, 0);
    }

    /** Strong accelerometer readings over a third of a second, as a shake gives. */
    private void shake() {
        SensorManager sensors = app.getSystemService(SensorManager.class);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Each burst begins a second after the last. The 8 events are 50 ms apart, spanning 350
        // ms, each with 20 on the x axis.
        sensorTime += 1_000_000_000L;
        for (int i = 0; i < 8; i++) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{20f, 0f, 0f})
                    .setTimestamp(sensorTime += 50_000_000L).build());
        }
        shadowOf(Looper.getMainLooper()).idle();
        runBackground(service, 0);
    }

    /** A device with a back camera that has camcorder profiles for these qualities. */
    private void deviceWithQualities(CamcorderProfile profile, int otherQuality) {
        // The preference lists the qualities of the device it is loaded on, once (loaded here at
        // the latest, before this device's cameras are set up, as in any other test).
        loadedQualities = new ArrayList<>(RecordingQualityPreference.qualityOptions);
        // Camera 0 is a back camera, and both profiles below are added to it.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, profile.quality, profile);
        // The second profile is a 720p one at 5 Mbit/s and 1280×720.
        ShadowCamcorderProfile.addProfile(0, otherQuality, ShadowCamcorderProfile.createProfile(0, otherQuality, 2, 2, 5_000_000, 30, 1280, 720, 3, 96_000, 44_100, 2));
        RecordingQualityPreference.qualityOptions.clear();
        // Rebuilt from supportedValues, which now sees this device's profiles.
        RecordingQualityPreference.qualityOptions.addAll(RecordingQuality.supportedValues());
    }

    private Cursor videos() {
        // Only the display name and pending flag are queried, read as columns 0 and 1.
        return app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.IS_PENDING}, null, null, null);
    }

    /** Robolectric's MediaRecorder does not model pause; this one keeps whether it is paused. */
    @Implements(MediaRecorder.class)
    public static class PausingMediaRecorder extends ShadowMediaRecorder {
        /**
         * Set by pause and cleared by resume. It starts false.
         */
        public boolean paused;

        @Implementation
        protected void pause() {
            paused = true;
        }

        @Implementation
        protected void resume() {
            paused = false;
        }
    }
}
