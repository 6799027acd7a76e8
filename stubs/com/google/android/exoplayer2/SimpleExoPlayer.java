// Stand-in for ExoPlayer 2.19 (SimpleExoPlayer): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ConditionVariable;

public class SimpleExoPlayer {
    public final ConditionVariable constructorFinished = new ConditionVariable();
    public final ExoPlayerImpl player;

    public SimpleExoPlayer(ExoPlayer.Builder builder) {
        player = new ExoPlayerImpl(builder);
        constructorFinished.open();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        constructorFinished.blockUninterruptible();
        player.setPlayWhenReady(playWhenReady);
    }

    public void seekToCurrentItem(long positionMs, int seekCommand) {
        constructorFinished.blockUninterruptible();
        player.seekToCurrentItem(positionMs, seekCommand);
    }

    public void release() {
        constructorFinished.blockUninterruptible();
        player.release();
    }

    public boolean isPlaying() {
        constructorFinished.blockUninterruptible();
        return player.isPlaying();
    }

    public long getCurrentPosition() {
        constructorFinished.blockUninterruptible();
        return player.getCurrentPosition();
    }
}
