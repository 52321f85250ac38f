/*
 * Holds DRM session managers keyed by DrmCacheKey and kept in insertion order.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.media3.exoplayer.drm.DrmSessionManager;

import java.util.LinkedHashMap;

import drmsupport.DrmCacheKey;

public final class DrmSessionManagerCache {
    public final LinkedHashMap<DrmCacheKey, DrmSessionManager> sessions = new LinkedHashMap();
}
