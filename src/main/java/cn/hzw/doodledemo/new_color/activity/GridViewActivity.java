package cn.hzw.doodledemo.new_color.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import coloring.PictureAdapter;

import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GridViewActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_activity_list);
        ((TextView) findViewById(R.id.cl_title)).setText(R.string.cl_pictures);
        List<String> pictures = new ArrayList<>();
        try {
            for (String name : getAssets().list("SecretGarden")) {
                pictures.add("assets://SecretGarden/" + name);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        GridView grid = findViewById(R.id.cl_grid);
        PictureAdapter adapter = new PictureAdapter(this, pictures);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> {
            Intent intent = new Intent(this, ColoringBookActivity.class);
            intent.putExtra("bigpic", adapter.getItem(position));
            startActivity(intent);
        });
    }
}
