/*
 * Flips the clock screen between light and dark on each click. The activity's isLightMode flag
 * picks the direction and is inverted first. Then three 800 ms animators run together: one moves
 * the root background between white and black, and two move the time and date text colours the
 * opposite way, so the text ends in the colour the background left.
 */
package app.tools.ui;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import com.ralrobex.smalltoolslibrary.ClockActivity;

public final class ThemeToggleListener implements View.OnClickListener {
    public final ClockActivity activity;

    @Override
    public final void onClick(View view) {
        ObjectAnimator dateAnimator;
        ArgbEvaluator evaluator;
        // True means the screen starts from a white background with black text, so this branch
        // animates toward dark.
        if (activity.isLightMode) {
            activity.isLightMode = false;
            // "BackgroundColor" resolves to setBackgroundColor by reflection.
            ObjectAnimator backgroundAnimator = ObjectAnimator.ofInt(activity.rootLayout, "BackgroundColor", new int[]{Color.WHITE, Color.BLACK});
            backgroundAnimator.setDuration(800);
            // Without ArgbEvaluator, ofInt would interpolate the packed colour int as a plain
            // number and pass through unrelated colours. With it, each channel blends, so the
            // background fades through greys.
            backgroundAnimator.setEvaluator(new ArgbEvaluator());
            // RESTART only matters if a repeat count is set.
            backgroundAnimator.setRepeatMode(ValueAnimator.RESTART);
            backgroundAnimator.start();
            // "TextColor" resolves to setTextColor(int) by the same reflection.
            ObjectAnimator timeAnimator = ObjectAnimator.ofInt(activity.timeText, "TextColor", new int[]{Color.BLACK, Color.WHITE});
            timeAnimator.setDuration(800);
            timeAnimator.setEvaluator(new ArgbEvaluator());
            timeAnimator.setRepeatMode(ValueAnimator.RESTART);
            timeAnimator.start();
            dateAnimator = ObjectAnimator.ofInt(activity.dateText, "TextColor", new int[]{Color.BLACK, Color.WHITE});
            dateAnimator.setDuration(800);
            evaluator = new ArgbEvaluator();
        } else {
            activity.isLightMode = true;
            ObjectAnimator backgroundAnimator = ObjectAnimator.ofInt(activity.rootLayout, "BackgroundColor", new int[]{Color.BLACK, Color.WHITE});
            backgroundAnimator.setDuration(800);
            backgroundAnimator.setEvaluator(new ArgbEvaluator());
            backgroundAnimator.setRepeatMode(ValueAnimator.RESTART);
            backgroundAnimator.start();
            ObjectAnimator timeAnimator = ObjectAnimator.ofInt(activity.timeText, "TextColor", new int[]{Color.WHITE, Color.BLACK});
            timeAnimator.setDuration(800);
            timeAnimator.setEvaluator(new ArgbEvaluator());
            timeAnimator.setRepeatMode(ValueAnimator.RESTART);
            timeAnimator.start();
            dateAnimator = ObjectAnimator.ofInt(activity.dateText, "TextColor", new int[]{Color.WHITE, Color.BLACK});
            dateAnimator.setDuration(800);
            evaluator = new ArgbEvaluator();
        }
        // Both branches only create the date animator; its evaluator, repeat mode and start are
        // shared here, so a change to these lines affects both directions.
        dateAnimator.setEvaluator(evaluator);
        dateAnimator.setRepeatMode(ValueAnimator.RESTART);
        dateAnimator.start();
    }

    public ThemeToggleListener(ClockActivity activity) {
        this.activity = activity;
    }
}
