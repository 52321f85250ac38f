// Stand-in for the media engine's ConcatenatingMediaSource2: only the members its message handler touches; the source itself is not built here.
package com.bitmovin.media3.exoplayer.source;

public final class ConcatenatingMediaSource2 {
    public boolean A0;

    public void k0() {
    }
}
