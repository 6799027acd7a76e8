/*
 * Handles presses of DrawActivity's play button, reading and updating the activity's public step
 * state. When the label reads Start Coloring, it clears ColoringFlags.enabled and opens
 * ColoringBookActivity on the SecretGarden asset named by the THUMB extra. Otherwise, if the
 * player exists and is paused, it starts the next step, resumes playback and posts a StepRunnable
 * after 100 ms; presses while playing do nothing.
 */
package cn.hzw.doodledemo.draw;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import cn.hzw.doodledemo.new_color.activity.ColoringBookActivity;

import coloring.ColoringFlags;

import com.jyxf.miaobihuimeng.R;

import androidx.core.content.ContextCompat;

public class StepClickListener implements View.OnClickListener {
    public final DrawActivity drawActivity;
    public final Button backButton;

    public final int steps;

    public StepClickListener(DrawActivity activity, Button backButton, int steps) {
        this.drawActivity = activity;
        this.backButton = backButton;
        this.steps = steps;
    }

    @Override
    public void onClick(View v) {
        backButton.setBackground(ContextCompat.getDrawable(drawActivity, R.drawable.bg_black));
        backButton.setEnabled(true);
        if (drawActivity.playButton.getText().equals("Start Coloring"))
        {
            ColoringFlags.enabled = false;

            Intent intent = new Intent(drawActivity, ColoringBookActivity.class);
            intent.putExtra("bigpic", "assets://SecretGarden/" + drawActivity.getIntent().getStringExtra("THUMB"));
            intent.putExtra("LEARN", true);
            drawActivity.startActivity(intent);
        } else if (drawActivity.player != null && !drawActivity.player.isPlaying()) {
            Log.e("TAG", drawActivity.currentStep + " onClick: " + steps);
            // Example with steps 3: presses raise currentStep to 1, 2 and 3. After the third, 3 >=
            // 3 relabels the button, so the next press opens the coloring screen.
            if (drawActivity.currentStep <= steps) {
                drawActivity.currentStep++;
                drawActivity.playButton.setText("Step " + drawActivity.currentStep);

                drawActivity.player.setPlayWhenReady(true);

                // Handler() binds to the calling thread's looper, the main thread here.
                drawActivity.handler = new Handler();
                drawActivity.pendingStepRunnable = new StepRunnable(this);
                drawActivity.handler.postDelayed(drawActivity.pendingStepRunnable, 100);

            }
            if (drawActivity.currentStep >= steps)
                drawActivity.playButton.setText("Start Coloring");
        }
    }
}
