// Stand-in for Material Components' MaterialCardView (no maker's source recalled; written from the callers).
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private final GradientDrawable card = new GradientDrawable();
    private int cardColor = Color.WHITE;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        card.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        card.setColor(cardColor);
        setBackground(card);
    }

    public void setCardBackgroundColor(int color) {
        cardColor = color;
        card.setColor(color);
        invalidate();
    }

    public ColorStateList getCardBackgroundColor() {
        return ColorStateList.valueOf(cardColor);
    }
}
