/*
 * Declares a factory contract that builds a DrmSessionManager for a given InternalSource.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;
import com.bitmovin.player.core.source.InternalSource;

public interface DrmSessionManagerFactory {

    DrmSessionManager createSessionManager(InternalSource source);
}
