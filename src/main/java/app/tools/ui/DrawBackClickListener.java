package app.tools.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.base.toolslibrary.activity.draw.DrawActivity;

public final class DrawBackClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        ComponentActivity componentActivity = this.activity;
        // Goes through onBackPressed, so registered back callbacks run as for the system back key.
        componentActivity.onBackPressed();
    }

    public DrawBackClickListener(DrawActivity drawActivity) {
        this.activity = drawActivity;
    }
}
