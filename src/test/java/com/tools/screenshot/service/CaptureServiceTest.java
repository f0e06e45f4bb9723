/*
 * Starts the capture service through BoundCaptureService, drives it with intents via
 * CaptureDevice.send, and checks the notifications, MediaStore rows and ScreenshotRecorder state
 * that each step leaves. Every test reaches the recorder through
 * service.getComponent(ScreenshotControllerComponent.class).getValue() and inspects its
 * imageReader and virtualDisplay fields directly. Screenshot commands come from building
 * ScreenshotActionReceiverActivity and taking the service intent it started, so the service
 * receives exactly what that activity sends. Robolectric produces no screen frames, so the JPEG
 * test swaps in FrameSession to supply one, and the error test feeds the reader's listener with an
 * empty reader.
 */
package com.tools.screenshot.service;

import static com.tools.screenshot.service.CaptureDevice.runBackground;
import static com.tools.screenshot.service.CaptureDevice.send;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.screenshooter.DeleteUriNotificationActionReceiver;
import com.tools.screenshot.service.permission.RequestPermissionsActivity;
import com.tools.screenshot.service.ui.ScreenshotActionReceiverActivity;

import app.capture.lifecycle.ScreenshotControllerComponent;
import app.control.CaptureActionHandler;
import app.media.image.ImageCounter;
import app.screenshot.ScreenshotRecorder;

import java.nio.ByteBuffer;
import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The capture service, its control notification, and a screenshot from the request to MediaStore. */
@RunWith(RobolectricTestRunner.class)
public class CaptureServiceTest {

    /**
     * notifications is read through its Robolectric shadow to look up posted notifications by id:
     * 100 foreground, 101 capture, 105 permission.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    /**
     * Replaced in setUp for every test; bytes(uri) reads back what the capture wrote for that row.
     */
    private FakeMediaStore mediaStore;

    @Before
    public void setUp() {
        // Cleared before and after each test so that preference storage built for an earlier
        // test's application is not reused.
        BoundCaptureService.forgetPreferenceStorage();
        // A fresh store per test is what lets the capture test expect exactly one row and the
        // delete test count down to zero.
        mediaStore = FakeMediaStore.install();
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void startsInTheForegroundWithItsControlNotificationAndExitsFromIt() {
        CaptureService service = BoundCaptureService.start();

        assertTrue(service.controller instanceof CaptureActionHandler);
        // The service must have called startForeground with id 100 and the layout-based
        // notification checked below.
        assertEquals(100, shadowOf(service).getLastForegroundNotificationId());
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(R.layout.notification_capture_service, notification.contentView.getLayoutId());
        assertEquals("captureServiceNotificationChannelId", notification.getChannelId());

        // ACTION_EXIT sent as a bare action string must make the service stop itself rather than
        // be stopped from outside.
        send(service, "ACTION_EXIT");
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void screenshotWithoutProjectionPostsThePermissionNotification() {
        CaptureService service = BoundCaptureService.start();

        // No projection grant was sent first, so the screenshot request cannot capture and must
        // post the permission notification on id 105 instead.
        send(service, screenshotCommand("notification"));

        Notification notification = shadowOf(notifications).getNotification(105);
        assertEquals(app.getString(R.string.grant_permission), notification.extras.getString(Notification.EXTRA_TITLE));
        Intent opened = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RequestPermissionsActivity.class.getName(), opened.getComponent().getClassName());
        // The int extra must be 0; the -1 default makes a missing extra fail the assertion.
        assertEquals(0, opened.getIntExtra("RESTRICTED_FEATURE", -1));
        // No reader is created when capture could not start.
        assertNull(((ScreenshotRecorder) service.getComponent(ScreenshotControllerComponent.class).getValue()).imageReader);
    }

    @Test
    public void capturedFrameEndsAsJpegInMediaStoreWithItsNotification() throws Exception {
        // Permissions are granted before start and the projection result is sent before the
        // screenshot command, so the command finds a projection to capture with.
        CaptureDevice.grantPermissions();
        CaptureService service = BoundCaptureService.start();
        // -1 is the value of Activity.RESULT_OK, so this is a successful grant.
        send(service, CaptureDevice.projectionGranted(-1));

        send(service, screenshotCommand("notification"));
        // Lets the service's background work run so the virtual display exists before a frame is
        // fed in.
        runBackground(service, 400);

        ScreenshotRecorder recorder = (ScreenshotRecorder) service.getComponent(ScreenshotControllerComponent.class).getValue();
        assertNotNull(recorder.virtualDisplay);
        // Robolectric draws no screen, so the reader gets a frame from the test.
        recorder.imageParser.session = new FrameSession(recorder.metrics);
        // Calls the listener as the platform would on a new frame; with the session replaced, its
        // acquire returns the synthetic opaque frame.
        recorder.imageParser.onImageAvailable(recorder.imageReader);

        Uri uri;
        // The projection order fixes the indexes read below: 0 is _ID, 1 DISPLAY_NAME, 2
        // IS_PENDING.
        try (Cursor cursor = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.IS_PENDING},
                null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            // Expects names such as SCAR_Screenshot_123.jpg; the message argument prints the
            // actual name when it does not match.
            assertTrue(cursor.getString(1), cursor.getString(1).matches("SCAR_Screenshot_\\d+\\.jpg"));
            // IS_PENDING of 0 means the row was published, not left half-written.
            assertEquals(0, cursor.getInt(2));
            // Rebuilds the row's content uri from its id so the file bytes and the delete action
            // can be matched against it.
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(cursor.getString(0)).build();
        }
        byte[] jpeg = mediaStore.bytes(uri);
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored file is a JPEG and not raw
        // pixels.
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        // After a finished capture the recorder drops its reader.
        assertNull(recorder.imageReader);

        Notification notification = shadowOf(notifications).getNotification(101);
        assertEquals(app.getString(R.string.screenshot), notification.extras.getString(Notification.EXTRA_TITLE));
        // Order matters: edit, share, then delete at index 2.
        assertEquals(3, notification.actions.length);
        assertEquals(app.getString(R.string.edit), notification.actions[0].title.toString());
        assertEquals(app.getString(R.string.share), notification.actions[1].title.toString());
        assertEquals(app.getString(R.string.delete), notification.actions[2].title.toString());
        Intent delete = shadowOf(notification.actions[2].actionIntent).getSavedIntent();
        assertEquals(DeleteUriNotificationActionReceiver.class.getName(), delete.getComponent().getClassName());
        // The delete action carries the capture's uri as data, which is what the delete receiver
        // test below sends.
        assertEquals(uri, delete.getData());
    }

    @Test
    public void everyCaptureOfOnlyEmptyFramesEndsWithTheError() {
        CaptureDevice.grantPermissions();
        CaptureService service = BoundCaptureService.start();
        send(service, CaptureDevice.projectionGranted(-1));
        ScreenshotRecorder recorder = (ScreenshotRecorder) service.getComponent(ScreenshotControllerComponent.class).getValue();

        // Two rounds show that a failed capture leaves the recorder able to start another, and
        // that the second ends the same way.
        for (int capture = 0; capture < 2; capture++) {
            // Resetting makes the latest toast the one raised by this round.
            ShadowToast.reset();
            send(service, screenshotCommand("notification"));
            runBackground(service, 400);
            ImageReader reader = recorder.imageReader;
            // Robolectric's reader holds no frame, as a screen that gives no usable image.
            for (int frame = 0; frame < reader.getMaxImages(); frame++) {
                recorder.imageParser.onImageAvailable(reader);
            }
            // The error toast is posted to the main looper, so it only appears after idling.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(app.getString(R.string.screenshot_error_message), ShadowToast.getTextOfLatestToast());
            assertNull(recorder.imageReader);
        }
    }

    @Test
    public void deleteActionRemovesTheCaptureAndItsNotification() throws Exception {
        // Seeds one published row and posts a notification on 101, the id the capture notification
        // uses.
        Uri uri = mediaStore.add(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "SCAR_Screenshot_1.jpg", "/p/SCAR_Screenshot_1.jpg", 0);
        notifications.notify(101, new Notification.Builder(app, "mediaNotificationChannelId").build());

        // The broadcast the notification's delete action sends.
        app.sendBroadcast(new Intent(app, DeleteUriNotificationActionReceiver.class).setData(uri));
        // Delivers the broadcast; the notification is cancelled on the main thread, so it is
        // checked right after.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(notifications).getNotification(101));
        // Row removal can finish off the main thread, so this polls up to 200 times at 10 ms,
        // about 2 s, before the final check.
        for (int i = 0; i < 200 && rows(uri) > 0; i++) {
            Thread.sleep(10);
        }
        assertEquals(0, rows(uri));
    }

    /** What the notification's screenshot button sends, through the activity it opens. */
    private Intent screenshotCommand(String method) {
        // Creating the activity is enough for it to start the service; the intent is then taken
        // from the application's record of started services.
        Robolectric.buildActivity(ScreenshotActionReceiverActivity.class,
                new Intent(app, ScreenshotActionReceiverActivity.class).putExtra("method", method)).create();
        // getNextStartedService consumes the entry, so each call to this helper sees the next
        // start.
        Intent command = shadowOf(app).getNextStartedService();
        assertEquals("ACTION_SCREENSHOT", command.getAction());
        assertEquals(method, command.getStringExtra("screenshot_method"));
        return command;
    }

    /**
     * Row count for a single uri; 0 once the delete has gone through.
     */
    private int rows(Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    /** Gives the image reader's listener one opaque frame of the screen's size. */
    static final class FrameSession extends ImageCounter {
        /**
         * Taken from the recorder so the frame matches the size the reader was set up for.
         */
        final DisplayMetrics metrics;

        FrameSession(DisplayMetrics metrics) {
            this.metrics = metrics;
        }

        @Override
        public Optional<Image> acquire(ImageReader reader) {
            // Four bytes per pixel; for 1080 by 1920 that is 8,294,400 bytes.
            ByteBuffer pixels = ByteBuffer.allocate(metrics.widthPixels * metrics.heightPixels * 4);
            while (pixels.hasRemaining()) {
                // Every pixel gets the same RGBA bytes with alpha 0xFF last, so the frame is
                // opaque and not empty.
                pixels.put((byte) 0x33).put((byte) 0x66).put((byte) 0x99).put((byte) 0xFF);
            }
            // Filling moved the position to the end; rewinding lets the consumer read from byte 0.
            pixels.rewind();
            Image.Plane plane = new Image.Plane() {
                // Row stride equals width times pixel stride, so rows have no padding between
                // them.
                @Override public int getRowStride() { return metrics.widthPixels * 4; }
                @Override public int getPixelStride() { return 4; }
                @Override public ByteBuffer getBuffer() { return pixels; }
            };
            return Optional.of(new Image() {
                @Override public int getFormat() { return android.graphics.PixelFormat.RGBA_8888; }
                @Override public int getWidth() { return metrics.widthPixels; }
                @Override public int getHeight() { return metrics.heightPixels; }
                @Override public long getTimestamp() { return 0; }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Plane[] getPlanes() { return new Plane[]{plane}; }
                // Nothing to release because the pixels live in a heap buffer.
                @Override public void close() { }
            });
        }
    }
}
