package cn.hzw.doodledemo.guide;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import cn.hzw.doodle.DoodleActivity;

import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import v5.l_2;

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
        l_2 params = new l_2();
        params.a = canvas.getAbsolutePath();
        params.j = 6;
        params.m = Color.BLACK;
        Intent intent = new Intent(this, DoodleActivity.class);
        intent.putExtra("key_doodle_params", params);
        startActivity(intent);
    }
}
