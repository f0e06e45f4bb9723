/*
 * Drag-to-resize touch handler for a floating WindowView. On each move it grows or shrinks both
 * width and height by the larger of the horizontal and vertical finger travel, clamps each side to
 * sizeRange, and pushes the new layout to the WindowManager.
 */
package app.recording.tool;

import android.annotation.SuppressLint;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.window.WindowView;

public class ResizeTouchListener implements View.OnTouchListener
{
    public final Range<Integer> sizeRange;
    public final WindowView tool;
    /**
     * Raw screen coordinates of the last handled event, reset on down and after each move, so
     * every delta counts only the travel since the previous event.
     */
    public float lastY;
    public float lastX;
    
    public ResizeTouchListener(final WindowView tool, final Range<Integer> sizeRange) {
        this.tool = tool;
        this.sizeRange = sizeRange;
    }
    
    @Override
    @SuppressLint({ "ClickableViewAccessibility" })
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            this.lastX = motionEvent.getRawX();
            this.lastY = motionEvent.getRawY();
            return true;
        }
        if (action != MotionEvent.ACTION_MOVE) {
            // Other actions, such as up or cancel, are not consumed.
            return false;
        }
        // Width and height grow by the same amount, keeping the tool's aspect.
        final int max = Math.max(Math.round(motionEvent.getRawX() - this.lastX), Math.round(motionEvent.getRawY() - this.lastY));
        final WindowManager.LayoutParams b = this.tool.layoutParams;
        // For example, a move of 10 px right and 4 px down gives 10, so a 200x150 window becomes
        // 210x160 before clamping.
        final int width = b.width + max;
        final int height = b.height + max;
        // Each side is clamped on its own, so once one side reaches a bound the aspect can change.
        b.width = this.sizeRange.clamp(width).intValue();
        this.tool.layoutParams.height = this.sizeRange.clamp(height).intValue();
        final WindowView tool = this.tool;
        tool.windowManager.updateViewLayout(tool.view, tool.layoutParams);
        this.lastX = motionEvent.getRawX();
        this.lastY = motionEvent.getRawY();
        return true;
    }
}
