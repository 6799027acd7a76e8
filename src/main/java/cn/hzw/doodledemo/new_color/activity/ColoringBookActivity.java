package cn.hzw.doodledemo.new_color.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import coloring.PictureAdapter;

import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayDeque;

public class ColoringBookActivity extends AppCompatActivity {
    public Bitmap picture;
    public int fillColor = Color.RED;
    public ImageView pictureView;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_activity_coloring_book);
        ((TextView) findViewById(R.id.cl_title)).setText(
                getIntent().getBooleanExtra("LEARN", false) ? R.string.cl_learn_coloring : R.string.cl_coloring);
        pictureView = findViewById(R.id.cl_picture);
        Bitmap loaded = PictureAdapter.load(this, getIntent().getStringExtra("bigpic"), 1024);
        if (loaded == null) {
            finish();
            return;
        }
        picture = loaded.copy(Bitmap.Config.ARGB_8888, true);
        pictureView.setImageBitmap(picture);
        pictureView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Matrix inverse = new Matrix();
                pictureView.getImageMatrix().invert(inverse);
                float[] point = {event.getX() - pictureView.getPaddingLeft(), event.getY() - pictureView.getPaddingTop()};
                inverse.mapPoints(point);
                fill((int) point[0], (int) point[1]);
            }
            return true;
        });
    }

    public void fill(int x, int y) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = new int[width * height];
        picture.getPixels(pixels, 0, width, 0, 0, width, height);
        int target = pixels[y * width + x];
        if (target == fillColor) {
            return;
        }
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(y * width + x);
        while (!queue.isEmpty()) {
            int p = queue.poll();
            if (pixels[p] != target) {
                continue;
            }
            pixels[p] = fillColor;
            int px = p % width;
            if (px > 0) queue.add(p - 1);
            if (px < width - 1) queue.add(p + 1);
            if (p >= width) queue.add(p - width);
            if (p < width * (height - 1)) queue.add(p + width);
        }
        picture.setPixels(pixels, 0, width, 0, 0, width, height);
        pictureView.invalidate();
    }
}
