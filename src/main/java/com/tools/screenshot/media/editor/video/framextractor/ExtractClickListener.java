/*
 * Forwards any click it is registered for to the fragment's navigateBack, ignoring which view was
 * clicked.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

/**
 * The toolbar's navigation button: leaves the screen through navigateBack.
 */
public final class ExtractClickListener implements View.OnClickListener {

    public final VideoFrameExtractorFragment fragment;

    /**
     * Holds the fragment for the listener's lifetime.
     */
    public ExtractClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.navigateBack();
    }
}
