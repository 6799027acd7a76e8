// Stand-in for Material Components' MaterialButtonToggleGroup (no maker's source recalled; written from the callers).
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MaterialButtonToggleGroup extends LinearLayout {

    public interface OnButtonCheckedListener {
        void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked);
    }

    private final LinkedHashSet<OnButtonCheckedListener> listeners = new LinkedHashSet<>();
    private boolean updating;

    public MaterialButtonToggleGroup(Context context) {
        this(context, null);
    }

    public MaterialButtonToggleGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCheckedButtonId() {
        List<Integer> ids = getCheckedButtonIds();
        // Gives the first checked id in child order; Material's group returns NO_ID unless single
        // selection is on.
        return !ids.isEmpty() ? ids.get(0) : View.NO_ID;
    }

    public List<Integer> getCheckedButtonIds() {
        List<Integer> ids = new ArrayList<>();
        for (MaterialButton button : buttons()) {
            if (button.isChecked()) ids.add(button.getId());
        }
        return ids;
    }

    public void addOnButtonCheckedListener(OnButtonCheckedListener listener) {
        listeners.add(listener);
    }

    public void check(int id) {
        View view = findViewById(id);
        if (view instanceof MaterialButton) ((MaterialButton) view).setChecked(true);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Other children are added and then skipped here; Material's group logs an error and does
        // not add a child that is not a MaterialButton.
        if (!(child instanceof MaterialButton)) return;
        MaterialButton button = (MaterialButton) child;
        if (button.getId() == View.NO_ID) button.setId(View.generateViewId());
        button.groupTap = button::toggle;
        button.groupListener = this::onButtonChecked;
        if (button.isChecked()) onButtonChecked(button, true);
    }

    private void onButtonChecked(MaterialButton button, boolean checked) {
        if (updating) return;
        // Checking one button always unchecks the others, as if singleSelection were set;
        // Material's group lets several buttons stay checked unless single selection is on.
        if (checked) {
            List<MaterialButton> others = new ArrayList<>();
            for (MaterialButton other : buttons()) {
                if (other != button && other.isChecked()) others.add(other);
            }
            updating = true;
            for (MaterialButton other : others) other.setChecked(false);
            updating = false;
            for (MaterialButton other : others) dispatch(other.getId(), false);
        }
        dispatch(button.getId(), checked);
    }

    private void dispatch(int id, boolean checked) {
        for (OnButtonCheckedListener listener : new ArrayList<>(listeners)) listener.onButtonChecked(this, id, checked);
    }

    private List<MaterialButton> buttons() {
        List<MaterialButton> buttons = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MaterialButton) buttons.add((MaterialButton) getChildAt(i));
        }
        return buttons;
    }
}
