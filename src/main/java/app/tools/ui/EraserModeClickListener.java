/*
 * Switches the drawing palette to eraser mode. The eraser card gets the selected colour, the pen
 * card goes back to the app bar colour, and the palette view is set to ERASER.
 */
package app.tools.ui;

import android.view.View;

import com.base.toolslibrary.activity.draw.DrawActivity;
import com.base.toolslibrary.view.PaletteView;
import com.jyxf.miaobihuimeng.R;

public final class EraserModeClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        activity.eraserCard.setCardBackgroundColor(activity.getResources().getColor(R.color.SelectedBackColor));
        activity.penCard.setCardBackgroundColor(activity.getResources().getColor(R.color.appbarColor));
        // DrawModeClickListener does the mirror image, so the highlighted card matches the active
        // mode.
        activity.paletteView.setMode(PaletteView.Mode.ERASER);
    }

    public EraserModeClickListener(DrawActivity activity) {
        this.activity = activity;
    }
}
