/*
 * Builds the key for DrmSessionManagerCache from a DrmConfig's uuid, license URL and
 * keepDrmSessionsAlive flag.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.player.api.drm.DrmConfig;

import drmsupport.DrmCacheKey;

public final class DrmCacheKeys {
    public static final DrmCacheKey toCacheKey(DrmConfig config) {
        return new DrmCacheKey(config.uuid, config.licenseUrl, config.keepDrmSessionsAlive);
    }
}
