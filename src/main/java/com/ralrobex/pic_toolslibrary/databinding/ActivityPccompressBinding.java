/*
 * View binding for the compress screen: inflate loads the layout and can attach it, and bind looks
 * up each child view by id once, so callers reach the views through final fields. The layout root
 * must be a LinearLayout, or the cast in bind throws ClassCastException.
 */
package com.ralrobex.pic_toolslibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jyxf.miaobihuimeng.R;

public final class ActivityPccompressBinding {
    public final LinearLayout root;
    public final TextView back;
    public final Button pickImage;
    public final SeekBar seekQuality;
    public final Button compress;
    public final ImageView ivPreview;
    public final TextView tvSize;

    private ActivityPccompressBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, so a field can be null here
        // instead of failing at bind time.
        back = root.findViewById(R.id.back);
        pickImage = root.findViewById(R.id.pickImage);
        seekQuality = root.findViewById(R.id.seekQuality);
        compress = root.findViewById(R.id.compress);
        ivPreview = root.findViewById(R.id.ivPreview);
        tvSize = root.findViewById(R.id.tvSize);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityPccompressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added by hand; when attachToParent is
        // true, parent must be non-null.
        View view = inflater.inflate(R.layout.activity_pccompress, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPccompressBinding bind(View view) {
        return new ActivityPccompressBinding((LinearLayout) view);
    }
}
