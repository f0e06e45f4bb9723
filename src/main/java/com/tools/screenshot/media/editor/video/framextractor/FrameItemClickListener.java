/*
 * Turns a click on a frame's delete icon into a deleteFrame call with that frame's uri; view and
 * position are unused.
 */
package com.tools.screenshot.media.editor.video.framextractor;

import android.view.View;

import app.list.AdapterItem;
import app.list.ItemClickCallback;
import editor.video.frames.FrameItem;

/**
 * The delete icon of a saved frame deletes its image.
 */
public final class FrameItemClickListener implements ItemClickCallback {

    public final VideoFrameExtractorFragment fragment;

    public FrameItemClickListener(VideoFrameExtractorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view, int position, AdapterItem item) {
        // The cast assumes every item in the list is a FrameItem.
        fragment.deleteFrame(((FrameItem) item).uri);
    }
}
