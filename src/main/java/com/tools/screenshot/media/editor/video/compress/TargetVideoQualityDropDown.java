/*
 * Dropdown for the target quality. Each entry of the holder's qualities list becomes a label
 * through TargetQualityLabelFunction, in order, so label i matches quality i. The (Context,
 * AttributeSet) constructor lets fragment_compress_video inflate it.
 */
package com.tools.screenshot.media.editor.video.compress;

import android.content.Context;
import android.util.AttributeSet;

import java.util.stream.Collectors;

import java.util.List;
import editor.video.compress.OptionSpinner;
import editor.video.compress.TargetQualityLabelFunction;
import editor.video.compress.VideoOptionsHolder;

public class TargetVideoQualityDropDown extends OptionSpinner {
    public TargetVideoQualityDropDown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public List<String> buildLabels(VideoOptionsHolder h) {
        // The list is rebuilt from the holder on every call, so the labels follow whatever
        // qualities it holds.
        return h.qualities.stream()
                .map(TargetQualityLabelFunction.INSTANCE).collect(Collectors.toList());
    }
}
