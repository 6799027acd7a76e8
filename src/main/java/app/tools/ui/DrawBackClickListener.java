/*
 * Routes a click through the activity's onBackPressed, so it is handled the same way as the system
 * back key.
 */
package app.tools.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.base.toolslibrary.activity.draw.DrawActivity;

public final class DrawBackClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        activity.onBackPressed();
    }

    public DrawBackClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
