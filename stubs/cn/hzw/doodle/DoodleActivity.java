// Stand-in for the Doodle library's editor (cn.hzw.doodle.DoodleActivity): no maker's source recalled; written from the callers.
package cn.hzw.doodle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;


public class DoodleActivity extends Activity {
    public static final String KEY_PARAMS = "key_doodle_params";
    public static final String KEY_IMAGE_PATH = "key_image_path";
    public static final int RESULT_ERROR = -111;

    public DoodleParams params;
    public Bitmap bitmap;
    public DoodleView doodleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the image path, save path, colour and stroke size are read here; the library's
        // editor also applies the full-screen and item-scaling flags.
        params = (DoodleParams) getIntent().getSerializableExtra(KEY_PARAMS);
        Bitmap image = null;
        if (params != null) {
            try (FileInputStream in = new FileInputStream(params.mImagePath)) {
                image = BitmapFactory.decodeStream(in);
            } catch (IOException ignored) {
            }
        }
        if (image == null) {
            setResult(RESULT_ERROR, new Intent());
            finish();
            return;
        }
        bitmap = image.copy(Bitmap.Config.ARGB_8888, true);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button save = new Button(this);
        save.setText("保存");
        save.setOnClickListener(v -> save());
        root.addView(save);
        doodleView = new DoodleView(this);
        root.addView(doodleView, new LinearLayout.LayoutParams(-1, 0, 1));
        setContentView(root);
    }

    public void save() {
        File folder = params.mSavePath != null ? new File(params.mSavePath)
                : new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Doodle");
        File file = new File(folder, System.currentTimeMillis() + ".jpg");
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            setResult(RESULT_ERROR, new Intent());
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(KEY_IMAGE_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }

    public class DoodleView extends View {
        private final Paint pen = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Matrix toView = new Matrix();
        private final Path path = new Path();

        public DoodleView(Context context) {
            super(context);
            pen.setStyle(Paint.Style.STROKE);
            pen.setStrokeCap(Paint.Cap.ROUND);
            pen.setColor(params.mPaintColor);
            pen.setStrokeWidth(Math.max(1, params.mPaintUnitSize));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            toView.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
            canvas.drawBitmap(bitmap, toView, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            Matrix toImage = new Matrix();
            toView.invert(toImage);
            float[] p = {event.getX(), event.getY()};
            toImage.mapPoints(p);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                path.reset();
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
                new Canvas(bitmap).drawPath(path, pen);
                invalidate();
            }
            return true;
        }
    }
}
