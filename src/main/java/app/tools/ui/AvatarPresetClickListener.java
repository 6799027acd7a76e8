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
        AvatarMakeActivity.PresetAdapter presetAdapter = this.adapter;
        int i = this.position;
        // Decodes the file named by the preset's "name" entry, bounded to 1024x1024; a missing
        // entry becomes the text "null".
        presetAdapter.activity.previewImage.setImageBitmap(FileUtils.decodeBitmap(String.valueOf(presetAdapter.presets.get(i).get("name")), 1024, 1024));
        TransitionManager.beginDelayedTransition(presetAdapter.activity.contentLayout, new AutoTransition());
        presetAdapter.activity.previewPanel.setVisibility(0);
    }

    public AvatarPresetClickListener(AvatarMakeActivity.PresetAdapter presetAdapter, int i) {
        this.adapter = presetAdapter;
        this.position = i;
    }
}
