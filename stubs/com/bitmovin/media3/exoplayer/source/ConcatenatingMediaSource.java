// Stand-in for the media engine's ConcatenatingMediaSource: only the members its message handler touches; the source itself is not built here.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.MediaItem;

import java.util.Set;

public final class ConcatenatingMediaSource {
    public static final MediaItem D0 = new MediaItem.Builder().a();

    public ShuffleOrder C0 = new ShuffleOrder.UnshuffledShuffleOrder(0);

    public void k0(Set<Runnable> onCompletionActions) {
        for (Runnable action : onCompletionActions) {
            action.run();
        }
    }

    public void l0() {
    }

    public void m0() {
    }

    public static final class d_2 {
    }
}
