// Stand-in for ExoPlayer 2.19 (ShuffleOrder): no maker's source recalled; written from the callers.
package com.google.android.exoplayer2.source;

public interface ShuffleOrder {
    ShuffleOrder cloneAndRemove(int indexFrom, int indexToExclusive);

    ShuffleOrder cloneAndInsert(int insertionIndex, int insertionCount);

    /**
     * Tracks only a length and holds no order; ExoPlayer's DefaultShuffleOrder keeps a random
     * permutation that insertions and removals update.
     */
    final class DefaultShuffleOrder implements ShuffleOrder {
        public final int length;

        public DefaultShuffleOrder(int length) {
            this.length = length;
        }

        @Override
        public ShuffleOrder cloneAndRemove(int indexFrom, int indexToExclusive) {
            return new DefaultShuffleOrder(length - (indexToExclusive - indexFrom));
        }

        @Override
        public ShuffleOrder cloneAndInsert(int insertionIndex, int insertionCount) {
            return new DefaultShuffleOrder(length + insertionCount);
        }
    }
}
