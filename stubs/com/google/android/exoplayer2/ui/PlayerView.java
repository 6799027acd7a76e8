// Stand-in for ExoPlayer 2.19 (com.google.android.exoplayer2.ui.PlayerView): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class PlayerView extends FrameLayout {
    private SimpleExoPlayer player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the player; ExoPlayer's view also attaches its surface, controls and listeners
     * to it.
     */
    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }
}
