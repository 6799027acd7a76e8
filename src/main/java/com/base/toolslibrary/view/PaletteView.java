/*
 * Freehand drawing view. Touches build smoothed paths that are drawn straight onto an offscreen
 * bitmap, and onDraw copies that bitmap to the screen. Each finished stroke is stored in
 * drawingList with a copy of the paint, so redraw can rebuild the bitmap from the list. Eraser
 * strokes use the CLEAR blend mode and wipe pixels. buildBitmap flattens the buffer onto white for
 * saving.
 */
package com.base.toolslibrary.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PaletteView extends View {
    public enum Mode { DRAW, ERASER }

    public interface Callback {
        void onStateChanged();
    }

    public static class PathRecord {
        final Paint paint;
        final Path path;

        PathRecord(Paint paint, Path path) {
            this.paint = paint;
            this.path = path;
        }
    }

    /**
     * Finished strokes in the order they were drawn; the list is created on the first recorded
     * stroke, so it stays null until then.
     */
    public List<PathRecord> drawingList;
    public List<PathRecord> removedList;
    /**
     * Set by the first finished pen stroke; until then, eraser strokes are neither drawn nor
     * recorded.
     */
    public boolean hasDrawing;
    public Callback callback;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Bitmap bufferBitmap;
    private Canvas bufferCanvas;
    private Path path;
    private float lastX;
    private float lastY;
    private Mode mode = Mode.DRAW;
    /**
     * Widths are in pixels, starting at 4 and 24 density-independent units, so 8 and 48 at density
     * 2.
     */
    private float penSize;
    private float eraserSize;

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        penSize = 4 * density;
        eraserSize = 24 * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(penSize);
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * A mode switch changes both the blend mode and the width on the shared paint; strokes already
     * recorded keep their own copies.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        if (mode == Mode.DRAW) {
            paint.setXfermode(null);
            paint.setStrokeWidth(penSize);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(eraserSize);
        }
    }

    /**
     * Takes density-independent units. The width takes effect now only in draw mode; otherwise it
     * is applied the next time draw mode is set.
     */
    public void setPenRawSize(float size) {
        penSize = size * getResources().getDisplayMetrics().density;
        if (mode == Mode.DRAW) paint.setStrokeWidth(penSize);
    }

    public float getPenSize() {
        return penSize;
    }

    private void initBuffer() {
        // Sized to the view at that moment but at least 1×1, so a view that is not yet laid out
        // does not pass zero to createBitmap.
        bufferBitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(bufferBitmap);
    }

    public void redraw() {
        if (bufferBitmap == null) initBuffer();
        // Clearing first makes the replay of drawingList the whole content; eraser records replay
        // their CLEAR paint, so erasures return too.
        bufferBitmap.eraseColor(Color.TRANSPARENT);
        if (drawingList != null) {
            for (PathRecord record : drawingList) bufferCanvas.drawPath(record.path, record.paint);
        }
        invalidate();
    }

    public Bitmap buildBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White goes underneath because erased and never-drawn pixels in the buffer are
        // transparent.
        canvas.drawColor(Color.WHITE);
        if (bufferBitmap != null) canvas.drawBitmap(bufferBitmap, 0, 0, null);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bufferBitmap != null) canvas.drawBitmap(bufferBitmap, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                path = new Path();
                path.moveTo(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The last point is the control point and the midpoint to the new point is the
                // end, which smooths the stroke: from (0,0) moving to (10,4), the curve ends at
                // (5,2).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                if (bufferBitmap == null) initBuffer();
                // The growing path is drawn again over itself on every move, so the stroke shows
                // while the finger is still down.
                if (mode == Mode.DRAW || hasDrawing) bufferCanvas.drawPath(path, paint);
                invalidate();
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                if (mode == Mode.DRAW || hasDrawing) {
                    // The path is closed out at the lift point, because moves only reach the
                    // midpoint before it.
                    path.lineTo(x, y);
                    if (bufferBitmap == null) initBuffer();
                    bufferCanvas.drawPath(path, paint);
                    if (drawingList == null) drawingList = new ArrayList<>();
                    // The paint is copied because the shared one changes with later mode or size
                    // switches, and redraw needs each stroke's own settings.
                    drawingList.add(new PathRecord(new Paint(paint), path));
                    if (mode == Mode.DRAW) hasDrawing = true;
                    invalidate();
                    if (callback != null) callback.onStateChanged();
                }
                return true;
            default:
                // Any other action, such as cancel, gets View's default handling, and a stroke in
                // progress is not recorded.
                return super.onTouchEvent(event);
        }
    }
}
