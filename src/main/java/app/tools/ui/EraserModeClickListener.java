package app.tools.ui;

import android.view.View;

import com.base.toolslibrary.activity.draw.DrawActivity;
import com.base.toolslibrary.view.PaletteView;
import com.jyxf.miaobihuimeng.R;

public final class EraserModeClickListener implements View.OnClickListener {
    public final DrawActivity activity;

    @Override
    public final void onClick(View view) {
        DrawActivity drawActivity = this.activity;
        // Only the active mode's card is highlighted; DrawModeClickListener does the reverse.
        drawActivity.eraserCard.setCardBackgroundColor(drawActivity.getResources().getColor(R.color.SelectedBackColor));
        drawActivity.penCard.setCardBackgroundColor(drawActivity.getResources().getColor(R.color.appbarColor));
        drawActivity.paletteView.setMode(PaletteView.Mode.ERASER);
    }

    public EraserModeClickListener(DrawActivity drawActivity) {
        this.activity = drawActivity;
    }
}
