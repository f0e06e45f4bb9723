/*
 * Drives the watermark settings screen the way a user reaches it. A bound capture service is
 * started, the recording tools panel is opened, a long press on a watermark switch yields an
 * intent, and that intent builds the settings activity. Each test then works the preferences
 * through the fragment and checks the floating preview view held by the fragment's view model. The
 * text test also checks that the live tool in the service is enabled again, with the new text,
 * once the screen pauses. The preference storage singleton is cleared before and after each test,
 * and the helpers drain the main looper after each action.
 */
package com.tools.screenshot.screenrecorder.tools.watermark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.SeekBarPreference;

import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsActivity;
import com.tools.screenshot.screenrecorder.tools.RecordingToolsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.image.ImageWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkSettingsFragment;
import com.tools.screenshot.screenrecorder.tools.watermark.text.TextWatermarkTextPreference;
import com.tools.screenshot.service.BoundCaptureService;
import com.tools.screenshot.service.CaptureService;

import app.recording.tool.RecordingTool;
import app.watermark.settings.image.ImageWatermarkViewModel;
import e.a.e.a.b.preference.PreferenceStorage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The text and image watermark settings, opened by a long press on their switch in the tools panel. */
@RunWith(RobolectricTestRunner.class)
public class WatermarkSettingsActivityTest {

    /**
     * The running capture service created in setUp. Tests use it as a context for strings and
     * resources, and to reach its tool controller.
     */
    private CaptureService service;

    @Before
    public void setUp() {
        // Cleared before the service starts, so its storage is built from this test's application
        // and not from one kept by an earlier test.
        BoundCaptureService.forgetPreferenceStorage();
        // Makes Settings.canDrawOverlays report true, so code that checks it goes on as if the
        // overlay permission were given.
        ShadowSettings.setCanDrawOverlays(true);
        // Created only after the two steps above, so its start and bind see the fresh storage and
        // the granted permission.
        service = BoundCaptureService.start();
    }

    @After
    public void tearDown() {
        // Cleared again so storage tied to this test's application is not reused by the next test.
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void textSettingsChangeThePreviewAndTheToolComesBackOnLeaving() {
        String toolKey = service.getString(R.string.pref_key_enable_tools_watermark_text);
        // Shows the matching tool first so that findTool below finds it present and the test can
        // watch it being turned off and back on.
        service.controller.showMatching(toolKey);
        RecordingTool tool = service.controller.findTool(service, toolKey).get();
        ActivityController<WatermarkSettingsActivity> screen = openFromLongPress(toolKey);
        TextWatermarkSettingsFragment fragment = (TextWatermarkSettingsFragment) fragment(screen);
        // Opening the settings screen leaves the live tool disabled while its preview is shown.
        assertFalse(tool.isEnabled());
        // With no text stored yet, the preview shows the default watermark string.
        assertEquals(service.getString(R.string.watermark), preview(fragment).getText().toString());

        ((TextWatermarkTextPreference) fragment.findPreference(service.getString(R.string.pref_key_watermark_text)))
                .setText("my channel");
        // The size is in sp; the assertion below converts the same 30 to pixels before comparing.
        slide(fragment, R.string.pref_key_watermark_text_size, 30);
        // Clicking the colour preference opens the colour dialog, which is fetched next as the
        // latest dialog.
        fragment.findPreference(service.getString(R.string.pref_key_watermark_text_color)).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.opacity_slider)).setProgress(255);
        ((SeekBar) dialog.findViewById(R.id.red_slider)).setProgress(200);
        ((SeekBar) dialog.findViewById(R.id.green_slider)).setProgress(10);
        ((SeekBar) dialog.findViewById(R.id.blue_slider)).setProgress(20);
        // Opacity 255 makes the colour fully opaque, so it equals Color.rgb(200, 10, 20), whose
        // alpha is also 255.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        TextView preview = preview(fragment);
        assertEquals("my channel", preview.getText().toString());
        assertEquals(Color.rgb(200, 10, 20), preview.getCurrentTextColor());
        // applyDimension converts 30 sp with the same display metrics the app uses, so the check
        // holds at any density. The 0.01 tolerance absorbs float rounding.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 30, service.getResources().getDisplayMetrics()),
                preview.getTextSize(), 0.01f);

        // Pausing the settings screen is the leaving step. It detaches the preview window and
        // gives the live tool back.
        screen.pause();
        idle();
        assertFalse(preview.isAttachedToWindow());
        assertTrue(tool.isEnabled());
        // The restored tool's own view shows the new text, so the setting reached the service's
        // tool and not only the preview.
        assertEquals("my channel", ((TextView) tool.tool.view).getText().toString());
    }

    @Test
    public void imageSettingsChangeThePreviewAndAPickedImageReplacesThePlaceholder() throws Exception {
        // Installs the fake media store so picked images can be added to it and its URIs listed.
        FakeMediaStore store = FakeMediaStore.install();
        String toolKey = service.getString(R.string.pref_key_enable_tools_watermark_image);
        ActivityController<WatermarkSettingsActivity> screen = openFromLongPress(toolKey);
        ImageWatermarkSettingsFragment fragment = (ImageWatermarkSettingsFragment) fragment(screen);
        // The preview is the image view in the view model's floating window. It is read again
        // after the sliders, because they may replace the view.
        ImageView preview = (ImageView) fragment.viewModel.windowView.view;
        int max = ImageWatermarkViewModel.MAX_SIZE_PX;
        // The starting opacity is 150 out of 255, about 0.59 alpha, and the starting width is half
        // of MAX_SIZE_PX.
        assertEquals(150 / 255f, preview.getAlpha(), 0.001f);
        assertEquals(max / 2, fragment.viewModel.windowView.layoutParams.width);

        // 255 is the top of the range and yields alpha 1, so this value acts as opacity.
        slide(fragment, R.string.pref_key_watermark_image_transparency, 255);
        // Size 100 yields the full MAX_SIZE_PX width.
        slide(fragment, R.string.pref_key_watermark_image_size, 100);
        // Re-read because the slider changes may have rebuilt the window's view.
        preview = (ImageView) fragment.viewModel.windowView.view;
        assertEquals(1f, preview.getAlpha(), 0.001f);
        assertEquals(max, fragment.viewModel.windowView.layoutParams.width);

        // The picker hands back a wide image: it is copied to the media store and shown at its aspect.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        // Registers an activity that resolves the image GET_CONTENT intent, so the picker request
        // has a target. The package and class names are only labels.
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new ActivityInfo();
        picker.activityInfo.packageName = "gallery";
        picker.activityInfo.name = "Picker";
        shadowOf(service.getPackageManager()).addResolveInfoForIntent(pick, picker);
        // Clicking the image preference starts the picker for a result, which the shadow records
        // as the next started activity.
        fragment.findPreference(service.getString(R.string.pref_key_watermark_image)).performClick();
        ShadowActivity shadowActivity = shadowOf(screen.get());
        Intent request = shadowActivity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
        // The picked image is 2·max wide and max high. Keeping its 2:1 aspect within max gives a
        // width of max and a height of max/2.
        Intent picked = new Intent().setData(store.addImage(Bitmap.createBitmap(2 * max, max, Bitmap.Config.ARGB_8888)));
        // Hands the picked URI back to the activity as a successful result.
        shadowActivity.receiveResult(request, Activity.RESULT_OK, picked);
        // The picked image is applied asynchronously, so this polls up to 100 times, 20 ms apart
        // (about 2 s), until the height leaves max. It drains the main looper on each pass.
        for (int i = 0; i < 100 && fragment.viewModel.windowView.layoutParams.height == max; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(max, fragment.viewModel.windowView.layoutParams.width);
        assertEquals(max / 2, fragment.viewModel.windowView.layoutParams.height);
        // The saved image preference is read back from storage as a URI string.
        String stored = PreferenceStorage.getInstance(service)
                .getString(service.getString(R.string.pref_key_watermark_image), "");
        // The stored URI must be one the media store holds, so the picked image was copied in
        // rather than kept at its source. The message shows the stored value if the check fails.
        assertTrue(stored, store.uris().contains(android.net.Uri.parse(stored)));
    }

    @Test
    public void turningTheScreenKeepsOneSettingsScreen() {
        ActivityController<WatermarkSettingsActivity> screen = openFromLongPress(service.getString(R.string.pref_key_enable_tools_watermark_text));

        // Recreating the activity runs a configuration change, as turning the device does.
        screen.recreate();
        idle();

        // Exactly one fragment remains after recreation, so the restored fragment is reused and no
        // second copy is added.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().size());
    }

    /**
     * Opens the settings screen as the app does: set up the tools activity, long-press the switch
     * preference for toolKey, then build and set up the settings activity from the intent that the
     * press started.
     */
    private ActivityController<WatermarkSettingsActivity> openFromLongPress(String toolKey) {
        RecordingToolsActivity tools = Robolectric.buildActivity(RecordingToolsActivity.class).setup().get();
        idle();
        RecordingToolsFragment panel = (RecordingToolsFragment) tools.getSupportFragmentManager()
                .findFragmentById(R.id.recording_tools_fragment);
        ((WatermarkSwitchPreference) panel.findPreference(toolKey)).onLongClick(null);
        // This intent is the only input that differs between text and image, so it decides which
        // settings fragment the activity shows.
        Intent intent = shadowOf(tools).getNextStartedActivity();
        ActivityController<WatermarkSettingsActivity> screen = Robolectric.buildActivity(WatermarkSettingsActivity.class, intent).setup();
        idle();
        return screen;
    }

    /**
     * The settings fragment sits in the R.id.fragment container. Callers cast it to the text or
     * image subclass.
     */
    private static WatermarkSettingsFragment<?> fragment(ActivityController<WatermarkSettingsActivity> screen) {
        return (WatermarkSettingsFragment<?>) screen.get().getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    private static TextView preview(TextWatermarkSettingsFragment fragment) {
        return (TextView) fragment.viewModel.windowView.view;
    }

    /** What the seek bar does when the user lets go of it at value. */
    private void slide(WatermarkSettingsFragment<?> fragment, int keyRes, int value) {
        SeekBarPreference preference = fragment.findPreference(service.getString(keyRes));
        // Runs the fragment's change listener first, and stores the value only if the listener
        // accepts it.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
        idle();
    }

    /**
     * Runs every task queued on the main looper, so posted UI updates land before the next
     * assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
