package app.tools.ui;

import android.content.DialogInterface;

import com.base.toolslibrary.activity.draw.DrawActivity;

public final class DrawDismissListener implements DialogInterface.OnClickListener {
    public static final DrawDismissListener INSTANCE = new DrawDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = DrawActivity.INIT_FLAG;
    }
}
