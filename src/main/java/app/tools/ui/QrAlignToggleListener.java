package app.tools.ui;

import android.transition.Slide;
import android.transition.TransitionManager;

import com.ralrobex.smalltoolslibrary.QRCodeActivity;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.jyxf.miaobihuimeng.R;

import java.util.Objects;

public final class QrAlignToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final QRCodeActivity activity;

    @Override
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        QRCodeActivity qRCodeActivity = this.activity;
        Objects.requireNonNull(qRCodeActivity);
        // The group also fires for unchecked buttons; only checked events act here.
        if (i == R.id.b1 && z) {
            // 8388613 is Gravity.END and 8388611 Gravity.START; visibility 8 is GONE and 0 is
            // VISIBLE.
            TransitionManager.beginDelayedTransition(qRCodeActivity.binding.previewLayout, new Slide(8388613));
            qRCodeActivity.binding.optionPanel.setVisibility(8);
            qRCodeActivity.activeOption = null;
        }
        if (i == R.id.b2 && z) {
            TransitionManager.beginDelayedTransition(qRCodeActivity.binding.previewLayout, new Slide(8388611));
            qRCodeActivity.binding.optionPanel.setVisibility(0);
            // b1 clears activeOption and b2 restores it from savedOption.
            qRCodeActivity.activeOption = qRCodeActivity.savedOption;
        }
    }

    public QrAlignToggleListener(QRCodeActivity qRCodeActivity) {
        this.activity = qRCodeActivity;
    }
}
