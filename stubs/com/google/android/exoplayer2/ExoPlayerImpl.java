// Stand-in for ExoPlayer 2.19 (ExoPlayerImpl): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import android.os.SystemClock;
import android.util.Pair;

import com.google.android.exoplayer2.source.MaskingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;

import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerImpl {
    public final ExoPlayer.Builder builder;
    public final List<MediaSourceHolderSnapshot> mediaSourceHolderSnapshots = new ArrayList<>();
    public ShuffleOrder shuffleOrder = new ShuffleOrder.DefaultShuffleOrder(0);
    public boolean useLazyPreparation;
    public boolean shuffleModeEnabled;
    public int pendingOperationAcks;
    public PlaybackInfo playbackInfo = new PlaybackInfo(new PlaylistTimeline(new ArrayList<>(), new ShuffleOrder.DefaultShuffleOrder(0)), new MediaSource.MediaPeriodId(new Object()), 1);
    public final ExoPlayerImplInternal internalPlayer = new ExoPlayerImplInternal();
    public boolean playWhenReady;
    public long positionMs;
    public long sinceMs = SystemClock.elapsedRealtime();

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.builder = builder;
        this.useLazyPreparation = true;
    }

    /**
     * Nothing is checked here, while ExoPlayer throws or logs when called from the wrong thread.
     */
    public void verifyApplicationThread() {
    }

    public int getCurrentWindowIndexInternal(PlaybackInfo info) {
        // The index is always 0 whatever the timeline, while ExoPlayer reads it from the playback
        // info.
        return 0;
    }

    public long getCurrentPosition() {
        if (isPlaying()) {
            return positionMs + SystemClock.elapsedRealtime() - sinceMs;
        }
        return positionMs;
    }

    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, PlaylistTimeline timeline, Pair<Object, Long> periodPosition) {
        Object uid = periodPosition == null ? new Object() : periodPosition.first;
        return new PlaybackInfo(timeline, new MediaSource.MediaPeriodId(uid), info.playbackState);
    }

    public Pair<Object, Long> maskWindowPositionMsOrGetPeriodPositionUs(PlaylistTimeline timeline, int index, long positionMs) {
        if (timeline.isEmpty() || index < 0) {
            return null;
        }
        return Pair.create(timeline.holders.get(index).uid, positionMs);
    }

    public long getCurrentPositionUsInternal(PlaybackInfo info) {
        return positionMs;
    }

    public void updatePlaybackInfo(PlaybackInfo info, int changeReason, int discontinuityReason, boolean timelineChanged, int reason,
                                   long discontinuityPositionMs, int oldIndex, boolean repeat) {
        playbackInfo = info;
    }

    public void prepare() {
        // The state goes straight to ready (3), or ended (4) on an empty timeline, while ExoPlayer
        // passes through buffering (2) first.
        if (playbackInfo.playbackState == 1) {
            playbackInfo = playbackInfo.copyWithPlaybackState(playbackInfo.timeline.isEmpty() ? 4 : 3);
        }
    }

    public void setPlayWhenReady(boolean play) {
        positionMs = getCurrentPosition();
        sinceMs = SystemClock.elapsedRealtime();
        playWhenReady = play;
    }

    public void seekToCurrentItem(long position, int seekCommand) {
        positionMs = position;
        sinceMs = SystemClock.elapsedRealtime();
    }

    public void release() {
        setPlayWhenReady(false);
        playbackInfo = playbackInfo.copyWithPlaybackState(1);
    }

    public boolean isPlaying() {
        return playWhenReady && playbackInfo.playbackState == 3;
    }

    public static final class MediaSourceHolderSnapshot {
        public final Object uid;
        public final MaskingMediaSource.MaskingTimeline timeline;

        public MediaSourceHolderSnapshot(Object uid, MaskingMediaSource.MaskingTimeline timeline) {
            this.uid = uid;
            this.timeline = timeline;
        }
    }
}
