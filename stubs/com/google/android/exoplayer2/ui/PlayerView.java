// Stand-in for ExoPlayer 2.19 (com.google.android.exoplayer2.ui.PlayerView): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import uc.n2_2;

public class PlayerView extends FrameLayout {
    private n2_2 player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(n2_2 player) {
        this.player = player;
    }
}
