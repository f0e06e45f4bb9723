/*
 * Dropdown for the target resolution. Each entry of the holder's resolutions list becomes a label
 * through ResolutionLabelFunction, in order, so label i matches resolution i. The (Context,
 * AttributeSet) constructor lets fragment_compress_video inflate it.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import java.util.stream.Collectors;

import java.util.List;
import editor.video.compress.OptionSpinner;
import editor.video.compress.ResolutionLabelFunction;
import editor.video.compress.VideoOptionsHolder;

public class TargetVideoResolutionDropDown extends OptionSpinner {
    public TargetVideoResolutionDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> buildLabels(VideoOptionsHolder h) {
        // The list is rebuilt from the holder on every call, so the labels follow whatever
        // resolutions it holds.
        return h.resolutions.stream()
                .map(ResolutionLabelFunction.INSTANCE).collect(Collectors.toList());
    }
}
