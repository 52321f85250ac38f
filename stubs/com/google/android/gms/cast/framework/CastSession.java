// Stands in for Play services' CastSession: a session with one cast device, controlled through its remote media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends mb.e_2 {
    /** The device client: connection, volume and mute state. */
    public final cast.internal.RemoteMediaProgress mediaProgress = new cast.internal.RemoteMediaProgress();
    private final java.util.List<com.google.android.gms.cast.Cast.Listener> castListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final CastDevice castDevice;
    private final RemoteMediaClient remoteMediaClient;
    private final boolean connected;

    public CastSession(CastDevice castDevice, RemoteMediaClient remoteMediaClient, boolean connected) {
        this.castDevice = castDevice;
        this.remoteMediaClient = remoteMediaClient;
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnecting() {
        return !connected;
    }

    /** Sets the device volume; the device reports the change back to the listeners. */
    public void setVolume(double volume) {
        mediaProgress.checkActive();
        mediaProgress.value = volume;
        // Listeners hear of the change at once; the real session tells them only once the device
        // reports it.
        for (com.google.android.gms.cast.Cast.Listener listener : castListeners) {
            listener.onVolumeChanged();
        }
    }

    public boolean isMute() {
        return mediaProgress.isActive() && mediaProgress.muted;
    }

    /** Mutes or unmutes the device; the device reports the change back to the listeners. */
    public void setMute(boolean mute) {
        mediaProgress.checkActive();
        mediaProgress.muted = mute;
        for (com.google.android.gms.cast.Cast.Listener listener : castListeners) {
            listener.onVolumeChanged();
        }
    }

    public void addCastListener(com.google.android.gms.cast.Cast.Listener listener) {
        castListeners.add(listener);
    }

    public void removeCastListener(com.google.android.gms.cast.Cast.Listener listener) {
        castListeners.remove(listener);
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    public RemoteMediaClient getRemoteMediaClient() {
        return connected ? remoteMediaClient : null;
    }

    @Override
    public final boolean c() {
        return isConnected();
    }

    @Override
    public final CastDevice m() {
        return getCastDevice();
    }

    @Override
    public final nb.h_2 n() {
        return getRemoteMediaClient();
    }
}
