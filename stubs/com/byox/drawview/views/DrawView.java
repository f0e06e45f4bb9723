// Stand-in for DrawView's DrawView (com.byox.drawview, not served here), written from its callers:
// records each touch stroke as a pen path or a shape (line, arrow, rectangle, circle, ellipse) with
// the colour, width and alpha set at the time, or as an eraser stroke, renders them, and keeps a
// history with undo, redo and clear.
package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.byox.drawview.enums.DrawingMode;
import com.byox.drawview.enums.DrawingTool;

import java.util.ArrayList;
import java.util.List;

public class DrawView extends View {

    private final List<DrawMove> history = new ArrayList<>();
    /** Index of the last move shown; moves after it are the ones redo brings back. */
    private int historyIndex = -1;

    private DrawingMode drawingMode = DrawingMode.DRAW;
    private DrawingTool drawingTool = DrawingTool.PEN;
    private int drawColor = Color.BLACK;
    private int drawWidth = 3;
    private int drawAlpha = 255;

    private final float density;
    private DrawMove currentMove;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setDrawingMode(DrawingMode drawingMode) {
        this.drawingMode = drawingMode;
    }

    public void setDrawingTool(DrawingTool drawingTool) {
        this.drawingTool = drawingTool;
    }

    public void setDrawColor(int drawColor) {
        this.drawColor = drawColor;
    }

    public void setDrawWidth(int drawWidth) {
        this.drawWidth = drawWidth;
    }

    public void setDrawAlpha(int drawAlpha) {
        this.drawAlpha = drawAlpha;
    }

    /** A new Paint with the colour, width and alpha the next stroke will get. */
    public Paint getCurrentPaintParams() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setColor(drawColor);
        paint.setStrokeWidth(drawWidth);
        paint.setAlpha(drawAlpha);
        return paint;
    }

    public boolean canUndo() {
        return historyIndex > -1 && !history.isEmpty();
    }

    public boolean canRedo() {
        return historyIndex < history.size() - 1;
    }

    public boolean undo() {
        if (!canUndo()) {
            invalidate();
            return false;
        }
        historyIndex--;
        invalidate();
        return true;
    }

    public boolean redo() {
        if (!canRedo()) {
            invalidate();
            return false;
        }
        historyIndex++;
        invalidate();
        return true;
    }

    /** Clears the drawing and its history, so neither undo nor redo has anything left. */
    public boolean restartDrawing() {
        history.clear();
        historyIndex = -1;
        currentMove = null;
        invalidate();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke drops the undone moves: they can no longer be redone.
                while (history.size() > historyIndex + 1) {
                    history.remove(history.size() - 1);
                }
                currentMove = new DrawMove(drawingMode, drawingTool, getCurrentPaintParams(), x, y);
                history.add(currentMove);
                historyIndex = history.size() - 1;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentMove == null) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    currentMove.moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                currentMove.moveTo(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentMove == null) {
                    return false;
                }
                currentMove.moveTo(x, y);
                currentMove = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            default:
                return currentMove != null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (historyIndex < 0) {
            return;
        }
        // The strokes go to a layer of their own, so the eraser clears strokes, not the background.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        for (int i = 0; i <= historyIndex && i < history.size(); i++) {
            history.get(i).draw(canvas, density);
        }
        canvas.restoreToCount(layer);
    }

    /** One stroke: the mode, tool and paint it was made with, and the points it went through. */
    private static final class DrawMove {

        private final DrawingMode mode;
        private final DrawingTool tool;
        private final Paint paint;
        private final Path path = new Path();
        private final float startX;
        private final float startY;
        private float endX;
        private float endY;

        DrawMove(DrawingMode mode, DrawingTool tool, Paint paint, float x, float y) {
            this.mode = mode;
            this.tool = mode == DrawingMode.ERASER ? DrawingTool.PEN : tool;
            this.paint = paint;
            if (mode == DrawingMode.ERASER) {
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                paint.setAlpha(255);
            }
            this.startX = x;
            this.startY = y;
            this.endX = x;
            this.endY = y;
            path.moveTo(x, y);
        }

        void moveTo(float x, float y) {
            if (tool == DrawingTool.PEN) {
                // Smooths the pen path through the midpoints of the touch points.
                path.quadTo(endX, endY, (endX + x) / 2, (endY + y) / 2);
            }
            endX = x;
            endY = y;
        }

        void draw(Canvas canvas, float density) {
            switch (tool) {
                case PEN:
                    if (endX == startX && endY == startY && path.isEmpty()) {
                        canvas.drawPoint(startX, startY, paint);
                    } else {
                        Path line = new Path(path);
                        line.lineTo(endX, endY);
                        canvas.drawPath(line, paint);
                    }
                    break;
                case LINE:
                    canvas.drawLine(startX, startY, endX, endY, paint);
                    break;
                case ARROW:
                    canvas.drawLine(startX, startY, endX, endY, paint);
                    drawArrowHead(canvas, density);
                    break;
                case RECTANGLE:
                    canvas.drawRect(Math.min(startX, endX), Math.min(startY, endY),
                            Math.max(startX, endX), Math.max(startY, endY), paint);
                    break;
                case CIRCLE:
                    canvas.drawCircle(startX, startY, (float) Math.hypot(endX - startX, endY - startY), paint);
                    break;
                case ELLIPSE:
                    canvas.drawOval(new RectF(Math.min(startX, endX), Math.min(startY, endY),
                            Math.max(startX, endX), Math.max(startY, endY)), paint);
                    break;
                default:
                    break;
            }
        }

        private void drawArrowHead(Canvas canvas, float density) {
            double angle = Math.atan2(endY - startY, endX - startX);
            float length = Math.max(paint.getStrokeWidth() * 3, 16 * density);
            double spread = Math.toRadians(30);
            canvas.drawLine(endX, endY, (float) (endX - length * Math.cos(angle - spread)),
                    (float) (endY - length * Math.sin(angle - spread)), paint);
            canvas.drawLine(endX, endY, (float) (endX - length * Math.cos(angle + spread)),
                    (float) (endY - length * Math.sin(angle + spread)), paint);
        }
    }
}
