package app.window;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Drags an overlay window with the finger by moving its layout params. A touch that stays within
 * the touch slop is a tap: the click listeners get the touched view. onClickRunnable runs when any
 * touch ends, tap or drag, so it can store the position the window was left at.
 */
public class DraggableTouchListener implements View.OnTouchListener {

    /**
     * The view added to the window manager; its window is the one moved.
     */
    public final View view;
    public final WindowManager.LayoutParams layoutParams;
    public final List<View.OnClickListener> listeners = new ArrayList<>();
    public Runnable onClickRunnable;

    public final int touchSlop;
    public float downRawX;
    public float downRawY;
    public int startX;
    public int startY;
    public boolean dragging;

    public DraggableTouchListener(View view, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
    }

    public void addListener(View.OnClickListener listener) {
        listeners.add(listener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View touched, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                startX = layoutParams.x;
                startY = layoutParams.y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    // x and y count from the gravity's edge, so for END or BOTTOM gravity a move to
                    // the right or down lowers them.
                    int horizontal = Gravity.getAbsoluteGravity(layoutParams.gravity, view.getLayoutDirection())
                            & Gravity.HORIZONTAL_GRAVITY_MASK;
                    int vertical = layoutParams.gravity & Gravity.VERTICAL_GRAVITY_MASK;
                    layoutParams.x = startX + Math.round(horizontal == Gravity.RIGHT ? -dx : dx);
                    layoutParams.y = startY + Math.round(vertical == Gravity.BOTTOM ? -dy : dy);
                    updateLayout();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    for (View.OnClickListener listener : new ArrayList<>(listeners)) {
                        listener.onClick(touched);
                    }
                }
                if (onClickRunnable != null) {
                    onClickRunnable.run();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return false;
        }
    }

    public void updateLayout() {
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.updateViewLayout(view, layoutParams);
        } catch (IllegalArgumentException e) {
            // The view is no longer attached to the window manager.
            Timber.d(e);
        }
    }
}
