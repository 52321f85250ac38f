// Stands in for Play services' cast device client as a CastSession holds it: its connection and the device volume and mute state.
package cast.internal;

public final class RemoteMediaProgress {
    /** The device volume, 0 to 1. */
    public double value;
    public boolean muted;
    private boolean active = true;

    /** Whether the device connection is up. */
    public boolean isActive() {
        return active;
    }

    public void checkActive() {
        if (!active) {
            throw new IllegalStateException("Not connected to a device");
        }
    }

    public void disconnect() {
        active = false;
    }
}
