/*
 * Shows a full-screen drawing canvas with a toolbar of icons for brush, shapes, eraser, undo, redo
 * and clear, while the capture service keeps running. onCreate inflates the layout, checks that
 * every required view exists, and keeps them together in one binding. Each icon's click listener
 * gets this activity. The activity closes itself once the capture service reports that its
 * controller is finishing.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.R;
import com.tools.screenshot.service.CaptureService;
import com.tools.screenshot.service.ui.ExitWithCaptureServiceActivity;

import app.binding.ActivityDrawBinding;
import app.draw.tools.BrushAttributesClickListener;
import app.draw.tools.ClearClickListener;
import app.draw.tools.EraserClickListener;
import app.draw.tools.RedoClickListener;
import app.draw.tools.ShapesClickListener;
import app.draw.tools.UndoClickListener;
import app.control.CaptureServiceState;

public class DrawActivity extends ExitWithCaptureServiceActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Set only when every required view was found in onCreate. After that it holds the root and
     * all eight views for the rest of the activity's life.
     */
    public ActivityDrawBinding binding;

    @Override
    public void onStateChanged(CaptureService service, CaptureServiceState captureServiceState) {
        // The superclass handles the state change first; this override adds only the finish check
        // below.
        super.onStateChanged(service, captureServiceState);
        // The drawing screen is only useful while a capture runs, so it closes as soon as the
        // service's controller is finishing.
        if (service.controller.isFinishing()) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is inflated with no parent. Its root is returned as-is and later cast to
        // FrameLayout, so the layout's root must be a FrameLayout.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_draw, null, false);
        // missingId always holds the ID of the view being looked up at that moment. When a lookup
        // fails, the exception below names the first absent view. For example, if the brush and
        // clear icons are found but draw_view is not, missingId is draw_view.
        int missingId = R.id.brush_icon;
        AppCompatImageView brushIcon = view.findViewById(R.id.brush_icon);
        if (brushIcon != null) {
            missingId = R.id.clear_icon;
            AppCompatImageView clearIcon = view.findViewById(R.id.clear_icon);
            if (clearIcon != null) {
                missingId = R.id.draw_view;
                DrawView drawView = view.findViewById(R.id.draw_view);
                if (drawView != null) {
                    missingId = R.id.eraser_icon;
                    AppCompatImageView eraserIcon = view.findViewById(R.id.eraser_icon);
                    if (eraserIcon != null) {
                        missingId = R.id.redo_icon;
                        AppCompatImageView redoIcon = view.findViewById(R.id.redo_icon);
                        if (redoIcon != null) {
                            missingId = R.id.shapes_icon;
                            AppCompatImageView shapesIcon = view.findViewById(R.id.shapes_icon);
                            if (shapesIcon != null) {
                                missingId = R.id.undo_icon;
                                AppCompatImageView undoIcon = view.findViewById(R.id.undo_icon);
                                if (undoIcon != null) {
                                    FrameLayout root = (FrameLayout) view;
                                    binding = new ActivityDrawBinding(root, brushIcon, clearIcon, drawView, eraserIcon, redoIcon, shapesIcon, undoIcon);
                                    setContentView(root);
                                    // Each listener gets the activity itself, so the listeners can
                                    // reach the drawing view and icons through the public binding.
                                    binding.clearIcon.setOnClickListener(new ClearClickListener(this));
                                    binding.undoIcon.setOnClickListener(new UndoClickListener(this));
                                    binding.redoIcon.setOnClickListener(new RedoClickListener(this));
                                    binding.eraserIcon.setOnClickListener(new EraserClickListener(this));
                                    binding.shapesIcon.setOnClickListener(new ShapesClickListener(this));
                                    binding.brushIcon.setOnClickListener(new BrushAttributesClickListener(this));

                                    // A starting stroke width of 20 is set each time the activity
                                    // is created.
                                    binding.drawView.setDrawWidth(20);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The content view has not been set at that
        // point.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

}
