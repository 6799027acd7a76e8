package cn.hzw.doodledemo.draw;

import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.TextView;

import coloring.PictureAdapter;

import com.jyxf.miaobihuimeng.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class DrawingListActivity extends AppCompatActivity {
    public final List<String[]> drawings = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cl_activity_list);
        ((TextView) findViewById(R.id.cl_title)).setText(R.string.cl_drawings);

        List<String> thumbs = new ArrayList<>();
        for (String[] row : PictureAdapter.readData(this, "drawings.txt")) {
            drawings.add(row);
            thumbs.add("assets://SecretGarden/" + row[3]);
        }
        GridView grid = findViewById(R.id.cl_grid);
        grid.setAdapter(new PictureAdapter(this, thumbs));
        grid.setOnItemClickListener((parent, view, position, id) -> open(drawings.get(position)));
    }

    public void open(String[] drawing) {
        String[] times = drawing[2].split(",");
        int[] stepTimes = new int[times.length];
        for (int i = 0; i < times.length; i++) {
            stepTimes[i] = Integer.parseInt(times[i].trim());
        }
        Intent intent = new Intent(this, DrawActivity.class);
        intent.putExtra("DRAWURI", drawing[0]);
        intent.putExtra("DRAWSTEPS", Integer.parseInt(drawing[1]));
        intent.putExtra("DRAWTIMES", stepTimes);
        intent.putExtra("THUMB", drawing[3]);
        startActivity(intent);
    }
}
