/*
 * Shows a loading dialog that the back button cannot cancel and stores it in a static field, so
 * code elsewhere, such as a background task, can dismiss it later on the UI thread. The field
 * holds only the latest dialog and is null until the first call.
 */
package common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.jyxf.miaobihuimeng.R;

public class ProgressDialogHolder {
    public static Dialog dialog;

    public static void showLoading(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.pt_loading_txt));
        progressDialog.setCancelable(false);
        progressDialog.show();
        dialog = progressDialog;
    }
}
