/*
 * Starts avatar making on click by asking for permissions through PermissionRequester. A
 * PickCallback bound to the same activity receives the result.
 */
package app.tools.ui;

import android.view.View;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;

import java.util.Objects;

import app.permission.PermissionRequester;

public final class AvatarStartClickListener implements View.OnClickListener {
    public final AvatarMakeActivity activity;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(activity);
        PermissionRequester.request(activity, new AvatarMakeActivity.PickCallback(activity));
    }

    public AvatarStartClickListener(AvatarMakeActivity activity) {
        this.activity = activity;
    }
}
