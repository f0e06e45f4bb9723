/*
 * Follows a recording from the viewer's play icon into the video player activity, and checks that
 * the player plays the recording and seeks to whole seconds where its slider is tapped. The intent
 * fired by the play icon is used to build the player activity. Robolectric's media player is given
 * a 60 s duration, and a prepared player is passed to the view's listener so the slider learns the
 * length. A tap at the middle of the slider must move the video and the time label, and tapping
 * image pauses it.
 */
package com.tools.screenshot.media.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.material.slider.Slider;
import com.tools.screenshot.AppHost;
import com.tools.screenshot.FakeMediaStore;
import com.tools.screenshot.R;
import com.tools.screenshot.StaticStateRule;
import com.tools.screenshot.media.slider.MediaSliderActivityTest;
import com.tools.screenshot.media.slider.MediaSliderFragment;

import app.time.TimeFormat;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The video player, opened from the play icon of a recording in the viewer. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Rule
    public final StaticStateRule statics = new StaticStateRule();

    @Test
    public void playerPlaysTheRecordingAndSeeksWhereTheSliderIsMoved() throws Exception {
        Uri recording = FakeMediaStore.install().add(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "SCAR_1.mp4", "/m/SCAR_1.mp4", 0);
        MediaSliderFragment viewer = MediaSliderActivityTest.open(AppHost.launch(), recording);
        // The pager's first child is its internal RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) viewer.binding.pager.getChildAt(0);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play_icon).performClick();
        // The intent the viewer started is reused to build the player, so it gets the same extras.
        Intent play = shadowOf(viewer.requireActivity()).getNextStartedActivity();

        VideoPlayerActivity activity = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        // The player fragment sits inside the nav host fragment, so it is read from that
        // fragment's child manager.
        VideoPlayerFragment player = (VideoPlayerFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getFragments().get(0);
        VideoView video = player.getBinding().videoView;
        assertEquals(recording.toString(), shadowOf(video).getVideoURIString());
        assertTrue(video.isPlaying());

        // The duration is 60,000 ms; prepare below takes this value for the recording's data
        // source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, recording), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MediaPlayer media = new MediaPlayer();
        media.setDataSource(activity, recording);
        media.prepare();
        // Calling the view's prepared listener by hand is what hands the duration to the fragment.
        shadowOf(video).getOnPreparedListener().onPrepared(media);
        AppHost.idleUntil(() -> true);
        Slider slider = player.getBinding().seekSlider;
        // The slider runs in seconds, so 60,000 ms gives valueTo 60.
        assertEquals(60f, slider.getValueTo(), 0f);

        // The x position is the centre of the track between the paddings, which is close to 30 s
        // on a 60 s slider.
        float x = slider.getPaddingLeft() + (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) / 2f;
        long time = SystemClock.uptimeMillis();
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, slider.getHeight() / 2f, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, slider.getHeight() / 2f, 0));
        AppHost.idleUntil(() -> true);

        int position = video.getCurrentPosition();
        // A wide window around 30 s, since the exact value depends on how the slider maps x to a
        // value.
        assertTrue("seeked to " + position, position > 10_000 && position < 50_000);
        // Integer division and multiplication give back the same value only for a multiple of
        // 1000, which shows the seek lands on a whole second.
        assertEquals(position / 1000 * 1000, position);
        // The label shows the seek position in whole seconds.
        assertEquals(TimeFormat.formatSeconds(position / 1000), player.getBinding().seekDurationLabel.getText().toString());
        player.getBinding().image.performClick();
        assertFalse(video.isPlaying());
    }
}
