/*
 * Pairs a device id with the time it was last seen, in milliseconds.
 */
package app.cast;

public final class DeviceEntry {
    public final String deviceId;
    public final long lastSeenMillis;

    public DeviceEntry(String deviceId, long lastSeenMillis) {
        this.deviceId = deviceId;
        this.lastSeenMillis = lastSeenMillis;
    }
}
