package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.core.state.ConnectionState;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.events.PrivateCastEventEmitter;
import com.bitmovin.player.core.sourceactions.BufferRule;
import com.bitmovin.player.core.sourceactions.StateStore;
import com.bitmovin.player.event.PrivateCastEvent;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastSession;

import kotlin.jvm.internal.Intrinsics;

/**
 * Turns cast session lifecycle callbacks into connection states in the store and into player
 * events. The store moves through Connecting on starting, Connected on started, and Disconnecting
 * on ending. It becomes Disconnected on ended or on a failed start. Public CastWaitingForDevice,
 * CastStarted and CastStopped events mark these steps, along with a private CastStopping event.
 * Any nonzero error code is reported as a warning through CastErrors.
 */
public final class CastSessionManagerListener extends SessionManagerListener {
    public final StateStore store;
    public final GeneralEmitter eventEmitter;
    public final PrivateCastEventEmitter castEventEmitter;

    public CastSessionManagerListener(StateStore store, GeneralEmitter eventEmitter, PrivateCastEventEmitter castEventEmitter) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(castEventEmitter, "castEventEmitter");
        this.store = store;
        this.eventEmitter = eventEmitter;
        this.castEventEmitter = castEventEmitter;
    }

    @Override
    public void onSessionStarted(CastSession castSession, String sessionId) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        this.store.dispatch(new BufferRule.SetRemoteConnection(ConnectionState.Connected));
        CastDevice castDevice;
        // The device's friendly name is null when the session has no cast device, so CastStarted
        // can carry a null name.
        this.eventEmitter.emit(new PlayerEvent.CastStarted(((castDevice = castSession.getCastDevice()) != null ? castDevice.getFriendlyName() : null)));
    }

    @Override
    public void onSessionResumeFailed(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        // A resume failure only emits a warning; the connection state in the store is left
        // unchanged.
        if (error != 0) {
            CastErrors.reportSessionError(this.eventEmitter, error);
        }
    }

    @Override
    public void onSessionEnded(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        // The warning is emitted before the Disconnected state and CastStopped event, so listeners
        // see the error first.
        if (error != 0) {
            CastErrors.reportSessionError(this.eventEmitter, error);
        }
        this.store.dispatch(new BufferRule.SetRemoteConnection(ConnectionState.Disconnected));
        this.eventEmitter.emit(new PlayerEvent.CastStopped());
    }

    @Override
    public void onSessionStartFailed(CastSession castSession, int error) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        // A failed start resets the state to Disconnected. Unlike an ended session, it emits no
        // CastStopped event.
        if (error != 0) {
            CastErrors.reportSessionError(this.eventEmitter, error);
        }
        this.store.dispatch(new BufferRule.SetRemoteConnection(ConnectionState.Disconnected));
    }

    @Override
    public void onSessionStarting(CastSession castSession) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        this.store.dispatch(new BufferRule.SetRemoteConnection(ConnectionState.Connecting));
        CastDevice castDevice;
        // The payload's first value is the literal 0.0; only the device name differs between
        // calls, and it is null without a device.
        this.eventEmitter.emit(new PlayerEvent.CastWaitingForDevice(new CastPayload(0.0d, (castDevice = castSession.getCastDevice()) != null ? castDevice.getFriendlyName() : null)));
    }

    @Override
    public void onSessionEnding(CastSession castSession) {
        Intrinsics.checkNotNullParameter(castSession, "castSession");
        this.store.dispatch(new BufferRule.SetRemoteConnection(ConnectionState.Disconnecting));
        // Ending is announced on the private cast channel only; the public CastStopped event is
        // emitted from onSessionEnded instead.
        this.castEventEmitter.dispatch(PrivateCastEvent.CastStopping.INSTANCE);
    }
}
