package com.tools.screenshot.media.editor.video.framextractor;

import com.google.android.material.slider.Slider;

import app.time.TimeFormat;

/**
 * A move of the slider by the user pauses the video and seeks to the new position; moves made by
 * the playback itself are left alone.
 */
public final class SliderChangeListener implements Slider.OnChangeListener {

    public final VideoFrameExtractorFragment fragment;

    public SliderChangeListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        if (fromUser) {
            fragment.videoViewPresenter.showPausedState();
            fragment.videoViewPresenter.seekTo((long) value);
            fragment.binding.label.setText(TimeFormat.formatDuration((long) value));
        }
    }
}
