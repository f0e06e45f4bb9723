package com.tools.screenshot.media.editor.video.framextractor;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the result of sharing a frame; the screen needs nothing from it.
 */
public final class ExtractCompleteListener implements ActivityResultCallback<Object> {

    public final VideoFrameExtractorFragment fragment;

    public ExtractCompleteListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
