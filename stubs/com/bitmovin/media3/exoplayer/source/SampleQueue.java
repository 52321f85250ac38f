// Stand-in for the media engine's SampleQueue: only its shared sample metadata, which holds a DRM session reference, is used.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;

public final class SampleQueue {

    private SampleQueue() {
    }

    public static final class b_2 {
        public final Format a;
        public final DrmSessionManager.DrmSessionReference b;

        public b_2(Format format, DrmSessionManager.DrmSessionReference drmSessionReference) {
            this.a = format;
            this.b = drmSessionReference;
        }
    }
}
