package com.bitmovin.player.api.event.data;

/**
 * Data of a cast session waiting for its device.
 */
public final class CastPayload {
    public final double currentTime;
    public final String deviceName;
    /**
     * a and b are always set to the same values as currentTime and deviceName.
     */
    public final double a;
    public final String b;

    public CastPayload(double currentTime, String deviceName) {
        this.currentTime = currentTime;
        this.deviceName = deviceName;
        this.a = currentTime;
        this.b = deviceName;
    }
}
