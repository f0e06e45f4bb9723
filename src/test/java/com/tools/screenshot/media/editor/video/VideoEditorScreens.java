package com.tools.screenshot.media.editor.video;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.video.options.EditVideoOptionsFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.media.slider.MediaType;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Opens the video editor on a recording of the fake media store as the app's edit action does, and
 * its options as a tap does.
 */
public final class VideoEditorScreens {

    public static final int TRIM = 0;
    public static final int EXTRACT_FRAME = 1;
    public static final int MUTE = 2;
    public static final int COMPRESS = 3;
    public static final int EXTRACT_AUDIO = 4;

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Gives the recording a track with these samples, as the platform's extractor would read it. */
    public static void addTrack(Uri video, MediaFormat format, byte[] samples) {
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(app(), video), format, samples);
    }

    public static void addMetadata(Uri video, int key, String value) {
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app(), video), key, value);
    }

    /** Waits for the screen to open the video in its player, which then reports it ready and this long. */
    public static void playerReady(VideoView view, Uri video, int durationMillis) throws IOException {
        idleUntil(() -> video.toString().equals(shadowOf(view).getVideoURIString()));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), video), new ShadowMediaPlayer.MediaInfo(durationMillis, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(app(), video);
        player.prepare();
        shadowOf(view).getOnPreparedListener().onPrepared(player);
    }

    /** Starts the editor with storage access granted; it opens on the option list. */
    public static EditVideoActivity open(Uri video) {
        return start(video).get();
    }

    /** As open, but hands back the controller, which can also turn the screen. */
    public static ActivityController<EditVideoActivity> start(Uri video) {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = MediaType.VIDEO.createSendIntent(app(), video);
        ActivityController<EditVideoActivity> editor = Robolectric.buildActivity(EditVideoActivity.class, intent).setup();
        idleUntil(() -> current(editor.get()) instanceof EditVideoOptionsFragment);
        return editor;
    }

    /** Taps the option at this place of the list and returns the screen it opens. */
    public static <T extends Fragment> T openOption(EditVideoActivity activity, int position) {
        RecyclerView options = ((EditVideoOptionsFragment) current(activity)).binding.recyclerView;
        idleUntil(() -> options.findViewHolderForAdapterPosition(position) != null);
        List<Integer> shown = new ArrayList<>();
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController()
                .addOnDestinationChangedListener((controller, destination, arguments) -> shown.add(destination.getId()));
        options.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The first entry is the option list itself.
        idleUntil(() -> shown.size() > 1);
        return current(activity);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T current(EditVideoActivity activity) {
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The id of the screen shown, or 0 before the navigation host has one. */
    public static int destination(EditVideoActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return ((NavHostFragment) host).getNavController().getCurrentDestination().getId();
    }

    /** Runs the main looper, letting background work finish, until the condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
