/*
 * Shows a preset in the preview panel when its list item is clicked. The preset's "name" entry is
 * decoded into a bitmap and shown, then the panel is made visible with an animated layout change.
 */
package app.tools.ui;

import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;

import com.ralrobex.smalltoolslibrary.AvatarMakeActivity;

import utils.FileUtils;

public final class AvatarPresetClickListener implements View.OnClickListener {
    public final AvatarMakeActivity.PresetAdapter adapter;

    public final int position;

    @Override
    public final void onClick(View view) {
        // String.valueOf turns a missing "name" entry into the text "null", and 1024 by 1024 are
        // the bounds passed to the decoder.
        adapter.activity.previewImage.setImageBitmap(FileUtils.decodeBitmap(String.valueOf(adapter.presets.get(position).get("name")), 1024, 1024));
        // The transition must begin before the visibility change, or the panel appears without
        // animation.
        TransitionManager.beginDelayedTransition(adapter.activity.contentLayout, new AutoTransition());
        adapter.activity.previewPanel.setVisibility(View.VISIBLE);
    }

    public AvatarPresetClickListener(AvatarMakeActivity.PresetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
