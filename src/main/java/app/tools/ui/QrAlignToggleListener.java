/*
 * Reacts to the QR screen's toggle group. Checking b1 slides the option panel away and clears the
 * active option; checking b2 slides the panel in and restores the saved option.
 */
package app.tools.ui;

import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.transition.TransitionManager;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.jyxf.miaobihuimeng.R;

import java.util.Objects;

public final class QrAlignToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final QRCodeActivity activity;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        Objects.requireNonNull(activity);
        // Only check events take effect: an uncheck, or any other button id, leaves the panel and
        // option unchanged. The transition starts before the visibility change so the change is
        // animated.
        if (checkedId == R.id.b1 && isChecked) {
            TransitionManager.beginDelayedTransition(activity.binding.previewLayout, new Slide(Gravity.END));
            activity.binding.optionPanel.setVisibility(View.GONE);
            activity.activeOption = null;
        }
        if (checkedId == R.id.b2 && isChecked) {
            TransitionManager.beginDelayedTransition(activity.binding.previewLayout, new Slide(Gravity.START));
            activity.binding.optionPanel.setVisibility(View.VISIBLE);
            // savedOption itself is not changed, so switching back to b2 restores the same option.
            activity.activeOption = activity.savedOption;
        }
    }

    public QrAlignToggleListener(QRCodeActivity activity) {
        this.activity = activity;
    }
}
