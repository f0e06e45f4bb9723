package app.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.AndroidUtils;
import e.a.e.a.b.preference.PreferenceStorage;

import timber.log.Timber;

/**
 * A view shown over other apps through the WindowManager. Built with a Builder, shown with show()
 * and taken away with remove() (or dismiss()).
 */
public class WindowView {

    public final Context context;
    public final WindowManager windowManager;
    /**
     * The view added to the window manager.
     */
    public final View view;
    /**
     * The content the builder was given; it is the view added to the window manager.
     */
    public final View contentView;
    public final WindowManager.LayoutParams layoutParams;
    /**
     * Preference key the dragged position is stored under; null when it is not stored.
     */
    public final String positionKey;
    public final MoveListener moveListener;
    public final DismissListener dismissListener;
    /**
     * True while the view is added to the window manager; shown and attached always agree, except
     * that a caller which removes the view itself clears attached.
     */
    public boolean shown;
    public boolean attached;
    /**
     * Drags and taps a movable window; a content view that takes touches itself hands them on to it.
     */
    public View.OnTouchListener touchListener;

    public WindowView(Builder builder, WindowManager.LayoutParams layoutParams) {
        this.context = builder.context;
        this.windowManager = (WindowManager) builder.context.getSystemService(Context.WINDOW_SERVICE);
        this.view = builder.view;
        this.contentView = builder.view;
        this.layoutParams = layoutParams;
        this.positionKey = builder.savePosition ? builder.getPositionKey() : null;
        this.moveListener = builder.moveListener;
        this.dismissListener = builder.dismissListener;
    }

    /**
     * Adds the view to the window manager; false when the system refuses the window, for example
     * without the overlay permission.
     */
    public boolean show() {
        if (attached) {
            return true;
        }
        try {
            windowManager.addView(view, layoutParams);
        } catch (RuntimeException e) {
            Timber.e(e, "cannot show window");
            return false;
        }
        attached = true;
        shown = true;
        return true;
    }

    /**
     * Removes the view from the window manager, if it is there, and tells the dismiss listener.
     */
    public void remove() {
        if (attached) {
            try {
                windowManager.removeView(view);
            } catch (RuntimeException e) {
                Timber.d(e);
            }
        }
        boolean wasShown = shown;
        attached = false;
        shown = false;
        if (wasShown && dismissListener != null) {
            dismissListener.onDismissed(this);
        }
    }

    public void dismiss() {
        remove();
    }

    /**
     * Stores the window position under the position key and tells the move listener.
     */
    public void onMoved() {
        if (positionKey != null) {
            PreferenceStorage.getInstance(context).putPoint(positionKey, new Point(layoutParams.x, layoutParams.y));
        }
        if (moveListener != null) {
            moveListener.onMoved(this);
        }
    }

    public interface MoveListener {
        void onMoved(WindowView window);
    }

    public interface DismissListener {
        void onDismissed(WindowView window);
    }

    /**
     * The window's settings. Fields that name the same setting (movable and draggable, positionKey
     * and positionPreferenceKey, clickListener and windowListener) are all honoured.
     */
    public static class Builder {

        public final Context context;
        public View view;
        /**
         * Window size in pixels; null wraps the content.
         */
        public Point size;
        public int gravity = Gravity.TOP | Gravity.START;
        public boolean movable;
        public boolean draggable;
        public boolean touchable;
        /**
         * Layout params used as they are, instead of ones built from the fields above.
         */
        public WindowManager.LayoutParams layoutParams;
        public View.OnClickListener clickListener;
        public View.OnClickListener windowListener;
        public View.OnLongClickListener longClickListener;
        public MoveListener moveListener;
        public DismissListener dismissListener;
        public String positionKey;
        public String positionPreferenceKey;
        public boolean savePosition = true;

        public Builder(Context context) {
            this.context = context;
        }

        public String getPositionKey() {
            return positionKey != null ? positionKey : positionPreferenceKey;
        }

        public boolean isMovable() {
            return movable || draggable;
        }

        /**
         * Builds the window without showing it. A stored position, if any, replaces x and y.
         */
        public WindowView build() {
            if (view == null) {
                throw new IllegalStateException("Must provide the window view");
            }
            WindowManager.LayoutParams params = layoutParams != null ? layoutParams : createLayoutParams();
            WindowView window = new WindowView(this, params);
            if (layoutParams == null && window.positionKey != null) {
                Point position = PreferenceStorage.getInstance(context)
                        .getPoint(window.positionKey, new Point(params.x, params.y));
                params.x = position.x;
                params.y = position.y;
            }
            if (isMovable()) {
                DraggableTouchListener touchListener = new DraggableTouchListener(view, params);
                if (clickListener != null) {
                    touchListener.addListener(clickListener);
                }
                if (windowListener != null) {
                    touchListener.addListener(windowListener);
                }
                touchListener.onClickRunnable = window::onMoved;
                view.setOnTouchListener(touchListener);
                window.touchListener = touchListener;
            } else {
                if (clickListener != null && windowListener != null) {
                    View.OnClickListener first = clickListener;
                    View.OnClickListener second = windowListener;
                    view.setOnClickListener(v -> {
                        first.onClick(v);
                        second.onClick(v);
                    });
                } else if (clickListener != null) {
                    view.setOnClickListener(clickListener);
                } else if (windowListener != null) {
                    view.setOnClickListener(windowListener);
                }
            }
            if (longClickListener != null) {
                view.setOnLongClickListener(longClickListener);
            }
            return window;
        }

        public WindowManager.LayoutParams createLayoutParams() {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.format = PixelFormat.TRANSLUCENT;
            params.gravity = gravity;
            params.width = size != null ? size.x : WindowManager.LayoutParams.WRAP_CONTENT;
            params.height = size != null ? size.y : WindowManager.LayoutParams.WRAP_CONTENT;
            params.type = AndroidUtils.isOreoOrAbove()
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            boolean receivesTouches = touchable || isMovable() || clickListener != null
                    || windowListener != null || longClickListener != null;
            if (!receivesTouches) {
                // Touches pass through to the apps below, as for a watermark.
                params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
            }
            return params;
        }
    }
}
