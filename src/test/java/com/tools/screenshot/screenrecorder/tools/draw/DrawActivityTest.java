/*
 * Opens the draw screen over a started capture service and drives its DrawView with synthetic
 * touch strokes and its undo, redo and clear icons, checking the history flags after each step. A
 * second test sends the service's exit action and expects the draw screen to finish.
 */
package com.tools.screenshot.screenrecorder.tools.draw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.byox.drawview.views.DrawView;
import com.tools.screenshot.R;
import com.tools.screenshot.service.BoundCaptureService;
import com.tools.screenshot.service.CaptureService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drawing on the screen while recording, opened from the recording tools panel. */
@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    private CaptureService service;
    private DrawActivity activity;
    private DrawView drawView;

    @Before
    public void setUp() {
        BoundCaptureService.forgetPreferenceStorage();
        service = BoundCaptureService.start();
        activity = Robolectric.buildActivity(DrawActivity.class).setup().get();
        // Pending main-looper work runs before the draw view is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        drawView = activity.findViewById(R.id.draw_view);
    }

    @After
    public void tearDown() {
        BoundCaptureService.forgetPreferenceStorage();
    }

    @Test
    public void strokesAreUndoneRedoneAndCleared() {
        stroke(10, 10, 200, 200);
        // Two strokes give two history entries, so undo is possible and redo is not.
        stroke(50, 300, 400, 300);
        assertTrue(drawView.canUndo());
        assertFalse(drawView.canRedo());

        click(R.id.undo_icon);
        // Two undos empty the history: nothing is left to undo and both strokes can be redone.
        click(R.id.undo_icon);
        assertFalse(drawView.canUndo());
        assertTrue(drawView.canRedo());

        // Redoing one stroke leaves one to undo and one still to redo.
        click(R.id.redo_icon);
        assertTrue(drawView.canUndo());
        assertTrue(drawView.canRedo());
        click(R.id.redo_icon);
        assertFalse(drawView.canRedo());

        // Clearing drops the whole history, so neither undo nor redo remains.
        click(R.id.clear_icon);
        assertFalse(drawView.canUndo());
        assertFalse(drawView.canRedo());
    }

    @Test
    public void closesWhenTheCaptureServiceExits() {
        // Flags 0 and start id 1 make a plain start of the service with the exit action; the
        // looper is idled so the activity receives it.
        service.onStartCommand(CaptureService.getStartIntent(activity).setAction("ACTION_EXIT"), 0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }

    private void click(int id) {
        View icon = activity.findViewById(id);
        icon.performClick();
    }

    private void stroke(float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        // Each stroke is down, one move to the midpoint, then up, 10 ms apart; stroke(10, 10, 200,
        // 200) passes through (105, 105).
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, (fromY + toY) / 2, 0));
        drawView.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }
}
