package cn.hzw.doodledemo.guide;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import cn.hzw.doodle.DoodleActivity;
import cn.hzw.doodle.DoodleParams;

import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;


public class DoodleGuideActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_activity_doodle_guide);
        findViewById(R.id.cl_start).setOnClickListener(v -> start());
    }

    public void start() {
        File canvas = new File(getCacheDir(), "blank.png");
        Bitmap blank = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(canvas)) {
            blank.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        DoodleParams params = new DoodleParams();
        params.mImagePath = canvas.getAbsolutePath();
        params.mPaintUnitSize = 6;
        params.mPaintColor = Color.BLACK;
        Intent intent = new Intent(this, DoodleActivity.class);
        intent.putExtra("key_doodle_params", params);
        startActivity(intent);
    }
}
