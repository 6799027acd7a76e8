/*
 * Serves as the settings-guide dialog provider and as a factory that rebuilds the image-selector
 * configuration from a saved Bundle. It copies the uri, query and extras entries into a builder.
 * The two singletons are separate objects with identical behavior.
 */
package app.permission;

import android.net.Uri;
import android.os.Bundle;

import java.util.List;

import callback.SettingsRationaleProvider;
import state.ImageSelectorState;
import state.SavedState;
import state.SavedState.SavedStateFactory;
import scope.SettingsDialog;

public final class ImageSelectorRestorer implements SettingsRationaleProvider, SavedStateFactory {

    public static final ImageSelectorRestorer INSTANCE = new ImageSelectorRestorer();

    public static final ImageSelectorRestorer RESTORE_INSTANCE = new ImageSelectorRestorer();

    @Override
    public void showRationale(SettingsDialog dialog, List list) {
        dialog.show(list, "您需要在“设置”中手动授予必要的权限", "好的", "取消");
    }

    @Override
    public SavedState create(Bundle bundle) {
        ImageSelectorState.ImageSelectorConfig.ImageSelectorConfigBuilder builder =
                new ImageSelectorState.ImageSelectorConfig.ImageSelectorConfigBuilder();
        // Each of these Bundle getters returns null for an absent key, which leaves that builder
        // field null; a null bundle throws NullPointerException.
        builder.uri = (Uri) bundle.getParcelable(ImageSelectorState.ImageSelectorConfig.KEY_URI);
        builder.query = bundle.getString(ImageSelectorState.ImageSelectorConfig.KEY_QUERY);
        builder.extras = bundle.getBundle(ImageSelectorState.ImageSelectorConfig.KEY_EXTRAS);
        return new ImageSelectorState.ImageSelectorConfig(builder, null);
    }
}
