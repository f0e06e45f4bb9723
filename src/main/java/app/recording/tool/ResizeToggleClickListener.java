/*
 * Click handler that toggles the tool view's resize icon and keeps the camera switch icon in step
 * with it. The switch icon appears only when the resize icon becomes visible and the device has
 * both a front and a back camera; in every other case it is hidden.
 */
package app.recording.tool;

import android.content.Context;
import android.view.View;

import com.otaliastudios.cameraview.CameraUtils;
import com.otaliastudios.cameraview.controls.Facing;
import com.tools.screenshot.R;

import app.AndroidUtils;

public final class ResizeToggleClickListener implements View.OnClickListener {
    public final ContextAwareRecordingTool tool;
    public final View toolView;

    public ResizeToggleClickListener(final ContextAwareRecordingTool tool, final View toolView) {
        this.tool = tool;
        this.toolView = toolView;
    }

    @Override
    public final void onClick(final View view) {
        View toolView = this.toolView;
        int visibility = toolView.findViewById(R.id.resize_icon).getVisibility();
        boolean showSwitch = false;
        // Any state other than VISIBLE, including INVISIBLE or GONE, counts as hidden, so a click
        // on such a view reveals the resize icon.
        boolean showResize = !(visibility == View.VISIBLE);
        AndroidUtils.setVisible(toolView.findViewById(R.id.resize_icon), showResize);
        View switchIcon = toolView.findViewById(R.id.switch_icon);
        if (showResize) {
            Context context = toolView.getContext();
            // The switch icon is only useful when both a front and a back camera exist.
            if (CameraUtils.hasCameraFacing(context, Facing.FRONT) && CameraUtils.hasCameraFacing(context, Facing.BACK)) {
                showSwitch = true;
            }
        }
        AndroidUtils.setVisible(switchIcon, showSwitch);
    }
}
