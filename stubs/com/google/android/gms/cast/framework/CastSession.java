// Stands in for Play services' CastSession: a session with one cast device, controlled through its remote media client.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public class CastSession extends mb.e_2 {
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
