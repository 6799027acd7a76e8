// Stand-in for ExoPlayer 2.19 (ExoPlayerImplInternal): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.source.ShuffleOrder;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.SystemHandlerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Messages run on the main looper, not on a separate playback thread as in ExoPlayer, and every
 * message other than 17 is ignored.
 */
public final class ExoPlayerImplInternal implements Handler.Callback {
    public final HandlerWrapper handler = new SystemHandlerWrapper(new Handler(Looper.getMainLooper(), this));
    public final List<MediaSourceList.MediaSourceHolder> holders = new ArrayList<>();

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 17) {
            MediaSourceListUpdateMessage update = (MediaSourceListUpdateMessage) msg.obj;
            holders.clear();
            holders.addAll(update.mediaSourceHolders);
            return true;
        }
        return false;
    }

    public static final class MediaSourceListUpdateMessage {
        public final List<MediaSourceList.MediaSourceHolder> mediaSourceHolders;
        public final ShuffleOrder shuffleOrder;
        public final int windowIndex;
        public final long positionUs;

        public MediaSourceListUpdateMessage(List<MediaSourceList.MediaSourceHolder> mediaSourceHolders, ShuffleOrder shuffleOrder,
                                            int windowIndex, long positionUs) {
            this.mediaSourceHolders = mediaSourceHolders;
            this.shuffleOrder = shuffleOrder;
            this.windowIndex = windowIndex;
            this.positionUs = positionUs;
        }
    }
}
