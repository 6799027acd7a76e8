package cn.hzw.doodledemo.guide;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import coloring.PictureAdapter;

import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

public class MosaicDemo extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_activity_mosaic_demo);
        setTitle(R.string.cl_mosaic_title);
        Bitmap picture = PictureAdapter.load(this, "assets://SecretGarden/flower.png", 512);
        Bitmap small = Bitmap.createScaledBitmap(picture, Math.max(1, picture.getWidth() / 16),
                Math.max(1, picture.getHeight() / 16), true);
        ((ImageView) findViewById(R.id.cl_picture)).setImageBitmap(
                Bitmap.createScaledBitmap(small, picture.getWidth(), picture.getHeight(), false));
    }
}
