package com.bitmovin.player.api.drm;

import java.util.Map;
import java.util.UUID;

/**
 * The DRM system a source is protected with and how its licenses are obtained.
 */
public abstract class DrmConfig {
    public final UUID uuid;
    public final String licenseUrl;
    public final String licenseServerUrl;
    /**
     * licenseServerUrl and f always hold the same value as licenseUrl.
     */
    public final String f;
    /**
     * The only non-final field; no constructor sets it, so it starts null.
     */
    public Map<String, String> httpHeaders;
    public final Boolean keepDrmSessionsAlive;
    public final boolean licenseRenewable;

    protected DrmConfig(UUID uuid, String licenseUrl, Boolean keepDrmSessionsAlive, boolean licenseRenewable) {
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        this.licenseServerUrl = licenseUrl;
        this.f = licenseUrl;
        this.keepDrmSessionsAlive = keepDrmSessionsAlive;
        this.licenseRenewable = licenseRenewable;
    }
}
