package app.tools.ui;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.ralrobex.smalltoolslibrary.ClockActivity;

public final class ThemeToggleListener implements View.OnClickListener {
    public final ClockActivity activity;

    @Override
    public final void onClick(View view) {
        ClockActivity clockActivity = this.activity;
        ObjectAnimator ofInt3;
        ArgbEvaluator evaluator;
        // The flag flips first, then all three views animate over 800 ms toward the new theme.
        if (clockActivity.isLightMode) {
            clockActivity.isLightMode = false;
            // -1 is white and -16777216 black; "BackgroundColor" resolves to setBackgroundColor by
            // reflection.
            ObjectAnimator ofInt = ObjectAnimator.ofInt(clockActivity.rootLayout, "BackgroundColor", new int[]{-1, -16777216});
            ofInt.setDuration(800);
            // ArgbEvaluator blends each colour channel; plain int interpolation would pass through
            // unrelated colours.
            ofInt.setEvaluator(new ArgbEvaluator());
            // 1 is ValueAnimator.RESTART; it only matters if a repeat count is set.
            ofInt.setRepeatMode(1);
            ofInt.start();
            ObjectAnimator ofInt2 = ObjectAnimator.ofInt(clockActivity.timeText, "TextColor", new int[]{-16777216, -1});
            ofInt2.setDuration(800);
            ofInt2.setEvaluator(new ArgbEvaluator());
            ofInt2.setRepeatMode(1);
            ofInt2.start();
            ofInt3 = ObjectAnimator.ofInt(clockActivity.dateText, "TextColor", new int[]{-16777216, -1});
            ofInt3.setDuration(800);
            evaluator = new ArgbEvaluator();
        } else {
            clockActivity.isLightMode = true;
            ObjectAnimator ofInt = ObjectAnimator.ofInt(clockActivity.rootLayout, "BackgroundColor", new int[]{-16777216, -1});
            ofInt.setDuration(800);
            ofInt.setEvaluator(new ArgbEvaluator());
            ofInt.setRepeatMode(1);
            ofInt.start();
            ObjectAnimator ofInt2 = ObjectAnimator.ofInt(clockActivity.timeText, "TextColor", new int[]{-1, -16777216});
            ofInt2.setDuration(800);
            ofInt2.setEvaluator(new ArgbEvaluator());
            ofInt2.setRepeatMode(1);
            ofInt2.start();
            ofInt3 = ObjectAnimator.ofInt(clockActivity.dateText, "TextColor", new int[]{-1, -16777216});
            ofInt3.setDuration(800);
            evaluator = new ArgbEvaluator();
        }
        // The dateText animator is finished here for both branches.
        ofInt3.setEvaluator(evaluator);
        ofInt3.setRepeatMode(1);
        ofInt3.start();
    }

    public ThemeToggleListener(ClockActivity clockActivity) {
        this.activity = clockActivity;
    }
}
