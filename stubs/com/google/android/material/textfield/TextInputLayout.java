// Stand-in for Material Components' TextInputLayout (no maker's source recalled; written from the callers).
package com.google.android.material.textfield;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private final TextView errorView;
    private EditText editText;
    private boolean errorEnabled;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        errorView = new TextView(context);
        errorView.setTextColor(Color.RED);
        errorView.setVisibility(View.GONE);
        super.addView(errorView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        errorView.setVisibility(enabled && !TextUtils.isEmpty(errorView.getText()) ? View.VISIBLE : View.GONE);
    }

    public CharSequence getError() {
        return errorEnabled && !TextUtils.isEmpty(errorView.getText()) ? errorView.getText() : null;
    }

    public void setError(CharSequence error) {
        errorView.setText(error);
        if (!TextUtils.isEmpty(error)) setErrorEnabled(true); else errorView.setVisibility(View.GONE);
    }

    /**
     * The hint lives on the EditText here, so it is null, and setHint is dropped, before one is
     * added; Material's layout keeps the hint itself as a floating label.
     */
    public CharSequence getHint() {
        return editText != null ? editText.getHint() : null;
    }

    public void setHint(CharSequence hint) {
        if (editText != null) editText.setHint(hint);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText goes in as an ordinary child; Material's layout throws
        // IllegalArgumentException for it.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            super.addView(child, indexOfChild(errorView), params);
        } else {
            super.addView(child, index, params);
        }
    }
}
