package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

import app.list.AdapterItem;
import app.list.ItemClickHandler;
import editor.video.frames.FrameItem;

/**
 * A tap on a saved frame shares it; a frame still being saved has nothing to share yet.
 */
public final class FrameItemClickHandler implements ItemClickHandler {

    public final VideoFrameExtractorFragment fragment;

    public FrameItemClickHandler(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position, AdapterItem item) {
        FrameItem frameItem = (FrameItem) item;
        if (frameItem.uri != null) {
            fragment.shareFrameLauncher.launch(frameItem.uri);
        }
    }
}
