/*
 * Shows the device camera in a movable, resizable floating window. createTool builds the window
 * from the floating_camera layout and keeps its CameraView in a field. It also hooks up resizing
 * through the corner icon, dragging through the window's touch listener, and front/back switching.
 * display opens the camera after the base class displays the tool, and release closes it before
 * the base class releases the window.
 */
package app.floating.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Range;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.otaliastudios.cameraview.CameraView;
import com.tools.screenshot.R;

import app.AndroidUtils;
import app.util.DimensionUnit;
import app.window.WindowView;
import app.recording.tool.ContextAwareRecordingTool;
import app.recording.tool.ResizeToggleClickListener;
import app.recording.tool.ResizeTouchListener;

public class CameraFloatingWindow extends ContextAwareRecordingTool {

    public CameraView cameraView;

    public CameraFloatingWindow(Context context) {
        super(context);
    }

    @Override
    public WindowView createTool() {
        View view = LayoutInflater.from(context).inflate(R.layout.floating_camera, null);
        // The window starts as a 200dp square at the top centre; positionKey names where its moved
        // position is kept.
        int size = DimensionUnit.DP.toPixels(200);
        WindowView.Builder builder = new WindowView.Builder(context);
        builder.view = view;
        builder.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        builder.size = new Point(size, size);
        builder.movable = true;
        builder.positionKey = "pref_camera_window_pos";
        builder.touchable = true;
        builder.windowListener = new ResizeToggleClickListener(this, view);
        builder.dismissListener = null;
        WindowView window = builder.build();
        final View dragIcon = view.findViewById(R.id.resize_icon);
        DisplayMetrics metrics = AndroidUtils.getDisplayMetrics(context);
        // Resize bounds use the shorter screen side minus an 80px margin on each side, never below
        // 240; for example, a 1080x1920 screen gives 1080 - 160 = 920, so sizes range from 240 to
        // 920 pixels.
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        int padding = 80 * 2;
        int max = Math.max(240, width - padding);
        Range<Integer> resizeBounds = new Range<>(240, max);
        dragIcon.setOnTouchListener(new ResizeTouchListener(window, resizeBounds));
        View switchIcon = window.contentView.findViewById(R.id.switch_icon);
        switchIcon.setOnClickListener(new FacingToggleListener(this));
        final CameraView cameraView = window.contentView.findViewById(R.id.camera_view);
        this.cameraView = cameraView;
        // The camera view takes every touch, so drags and taps on it go to the window's listener.
        cameraView.setOnTouchListener(window.touchListener);
        return window;
    }

    @Override
    public void display() {
        super.display();
        cameraView.open();
    }

    @Override
    public void release() {
        // The null check covers a release that comes before createTool has set the field.
        if (cameraView != null) cameraView.close();
        super.release();
    }
}
