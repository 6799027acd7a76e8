package cn.hzw.doodledemo.saved.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import coloring.PictureAdapter;

import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WallpaperSavedListActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_activity_list);
        ((TextView) findViewById(R.id.cl_title)).setText(R.string.cl_saved_works);
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Doodle");
        File[] files = folder.listFiles(File::isFile);
        List<String> works = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                works.add(file.getAbsolutePath());
            }
        }
        findViewById(R.id.cl_empty).setVisibility(works.isEmpty() ? View.VISIBLE : View.GONE);
        ((GridView) findViewById(R.id.cl_grid)).setAdapter(new PictureAdapter(this, works));
    }
}
