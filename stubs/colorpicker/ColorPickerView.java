// Stand-in for the colour picker library (com.flask.colorpicker); no maker's source recalled; written from the callers.
package colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerView extends View {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    final List<OnColorSelectedListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int selectedColor = Color.WHITE;

    public ColorPickerView(Context context) {
        super(context);
    }

    void setDensity(int density) {
        this.density = Math.max(2, density);
        invalidate();
    }

    void setWheelType(WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        invalidate();
    }

    int getSelectedColor() {
        return selectedColor;
    }

    void setSelectedColor(int color, boolean notify) {
        selectedColor = color;
        invalidate();
        if (notify) {
            for (OnColorSelectedListener listener : new ArrayList<>(listeners)) listener.onColorSelected(color);
        }
    }

    private int colorAt(int ring, float angle) {
        float sat = ring / (float) (density - 1);
        return Color.HSVToColor(Color.alpha(selectedColor), new float[]{angle, sat, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float step = radius / density;
        for (int ring = 0; ring < density; ring++) {
            int count = Math.max(1, ring * 6);
            float r = ring * step;
            for (int k = 0; k < count; k++) {
                float angle = 360f * k / count;
                paint.setColor(colorAt(ring, angle));
                double rad = Math.toRadians(angle);
                float dot = wheelType == WHEEL_TYPE.FLOWER ? step * (0.3f + 0.2f * ring / density) : step * 0.4f;
                canvas.drawCircle(cx + (float) (r * Math.cos(rad)), cy + (float) (r * Math.sin(rad)), dot, paint);
            }
        }
        paint.setColor(selectedColor);
        canvas.drawCircle(getWidth() - step, step, step * 0.8f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Listeners hear every down and move here, while the library's view calls onColorSelected
        // only on ACTION_UP and reports moves through its colour-changed listeners.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
            float radius = Math.min(getWidth(), getHeight()) / 2f * 0.9f;
            int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / radius * density));
            int count = Math.max(1, ring * 6);
            float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
            angle = Math.round(angle * count / 360f) % count * 360f / count;
            setSelectedColor(colorAt(ring, angle), true);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
