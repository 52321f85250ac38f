package com.bitmovin.player.api.drm;

import java.util.UUID;

/**
 * Widevine protection, with its license server and the hooks around license requests.
 */
public final class WidevineConfig extends DrmConfig {
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);
    /**
     * A second name for WIDEVINE_UUID; both fields hold the same instance, so == holds between
     * them.
     */
    public static final UUID UUID = WIDEVINE_UUID;

    public final String preferredSecurityLevel;
    public final String u0;
    /**
     * Both callbacks start null and stay so until the caller sets them; they are not final.
     */
    public PrepareMessageCallback prepareMessageCallback;
    public PrepareLicenseCallback prepareLicenseCallback;

    /**
     * Leaves preferredSecurityLevel and u0 null; both are final, so nothing can set them
     * afterwards.
     */
    public WidevineConfig(String licenseUrl) {
        super(WIDEVINE_UUID, licenseUrl, false, false);
        this.preferredSecurityLevel = null;
        this.u0 = null;
    }
}
