/*
 * Extends media3's DrmSessionManagerProvider with a no-argument getter that returns a
 * DrmSessionManager.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;

public interface SessionDrmManagerProvider extends DrmSessionManagerProvider {
    DrmSessionManager getDrmSessionManager();
}
