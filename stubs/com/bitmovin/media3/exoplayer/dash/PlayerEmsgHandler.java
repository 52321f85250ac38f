// Stand-in for the media engine's PlayerEmsgHandler: where DASH in-band event messages of a period go.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.exoplayer.upstream.Allocator;

public final class PlayerEmsgHandler {
    public final Allocator f;
    private final PlayerEmsgCallback playerEmsgCallback;

    public PlayerEmsgHandler(PlayerEmsgCallback playerEmsgCallback, Allocator allocator) {
        this.playerEmsgCallback = playerEmsgCallback;
        this.f = allocator;
    }

    public interface PlayerEmsgCallback {
        void onDashManifestRefreshRequested();

        void onDashManifestPublishTimeExpired(long expiredManifestPublishTimeUs);
    }

    public final class PlayerTrackEmsgHandler {
        private final Allocator allocator;

        public PlayerTrackEmsgHandler(Allocator allocator) {
            this.allocator = allocator;
        }
    }
}
