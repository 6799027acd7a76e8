// Stand-in for Material Components' PasswordToggleEndIconDelegate; no maker's source recalled; written from the callers.
package com.google.android.material.textfield;

import android.widget.EditText;

public class PasswordToggleEndIconDelegate {
    public EditText editText;

    public PasswordToggleEndIconDelegate(EditText editText) {
        this.editText = editText;
    }

    public void refreshIconState() {
    }
}
