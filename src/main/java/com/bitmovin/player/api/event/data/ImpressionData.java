package com.bitmovin.player.api.event.data;

/**
 * Data of an impression the player reported.
 */
public final class ImpressionData {
    public final String version;
    public final String packageName;
    public final String licenseKey;
    public final String deviceInfo;

    /**
     * All four arguments are Strings in declaration order, so swapped arguments still compile but
     * fill the wrong fields.
     */
    public ImpressionData(String version, String packageName, String licenseKey, String deviceInfo) {
        this.version = version;
        this.packageName = packageName;
        this.licenseKey = licenseKey;
        this.deviceInfo = deviceInfo;
    }
}
