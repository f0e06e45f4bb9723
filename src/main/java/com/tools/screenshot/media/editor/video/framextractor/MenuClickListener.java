package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

/**
 * The extract button: takes the frame at the slider's position, in milliseconds.
 */
public final class MenuClickListener implements View.OnClickListener {

    public final VideoFrameExtractorFragment fragment;

    public MenuClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getFrameExtractorViewModel().extractFrame((long) fragment.binding.rangeSlider.getValue());
    }
}
