// Stand-in for the media engine's ShuffleOrder: the order in which the windows of a playlist play.
package com.bitmovin.media3.exoplayer.source;

public interface ShuffleOrder {

    int getLength();

    ShuffleOrder a(int insertionCount);

    final class UnshuffledShuffleOrder implements ShuffleOrder {
        private final int length;

        public UnshuffledShuffleOrder(int length) {
            this.length = length;
        }

        @Override
        public int getLength() {
            return length;
        }

        @Override
        public ShuffleOrder a(int insertionCount) {
            return new UnshuffledShuffleOrder(length + insertionCount);
        }
    }
}
