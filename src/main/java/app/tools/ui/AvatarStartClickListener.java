package app.tools.ui;

import android.view.View;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;

import java.util.Objects;

import app.permission.PermissionRequester;

public final class AvatarStartClickListener implements View.OnClickListener {
    public final AvatarMakeActivity activity;

    @Override
    public final void onClick(View view) {
        AvatarMakeActivity avatarMakeActivity = this.activity;
        Objects.requireNonNull(avatarMakeActivity);
        // PickCallback keeps this activity, so the picked image comes back to it.
        PermissionRequester.request(avatarMakeActivity, new AvatarMakeActivity.PickCallback(avatarMakeActivity));
    }

    public AvatarStartClickListener(AvatarMakeActivity avatarMakeActivity) {
        this.activity = avatarMakeActivity;
    }
}
