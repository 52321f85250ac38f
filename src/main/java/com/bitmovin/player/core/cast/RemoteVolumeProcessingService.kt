/*
 * Keeps the store's remote volume and mute state and the connected cast session's volume and mute
 * in step, in both directions. Each time the connection state becomes Connected, a cast listener
 * is attached and the device state is pulled into the store. Later changes made on the device
 * trigger the same pull through the listener. Each store change is pushed to the session only
 * where it differs from the device, so a value pulled from the device is not sent back to it.
 * Muted and Unmuted events fire only when the session's mute state flips.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.GeneralEmitter
import com.bitmovin.player.core.sourceactions.BufferRule
import com.bitmovin.player.core.sourceactions.BaseStore
import com.bitmovin.player.core.state.ConnectionState
import com.bitmovin.player.core.state.Volume
import com.google.android.gms.cast.Cast
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.IOException

internal class RemoteVolumeProcessingService(
    scopeProvider: ScopeProvider,
    private val store: BaseStore,
    private val eventEmitter: GeneralEmitter,
    private val castContext: CastContext,
) : Disposable {

    private val scope = scopeProvider.createScope()
    /**
     * Holds the session mute state from the last sync and is used only to decide which event to
     * emit. It starts as false, so a device that is already muted at the first sync emits Muted.
     */
    private var muted = false

    private val sessionListener = object : Cast.Listener() {
        override fun onVolumeChanged() = syncFromSession()
    }

    init {
        store.playerState.connectionState
            .flow()
            .filter { it == ConnectionState.Connected }
            .onEach {
                // Get notified when someone changes the volume or mute state on the cast device directly
                CastContextExtensionsKt.getConnectedSession(castContext)?.addCastListener(sessionListener)
                // Sync the initial volume and mute state of the cast device when connected
                syncFromSession()
            }
            .launchIn(scope)

        // This also receives values dispatched by syncFromSession. Those already match the
        // session, so processVolumeChange sends nothing for them.
        store.playerState.remoteVolume
            .flow()
            .onEach(::processVolumeChange)
            .launchIn(scope)
    }

    /**
     * The scope is cancelled first so that no collector runs while the listener is being detached.
     */
    override fun dispose() {
        scope.cancel()
        CastContextExtensionsKt.getConnectedSession(castContext)?.removeCastListener(sessionListener)
    }

    /**
     * Without a connected session this returns with no effect. The store is dispatched to only
     * where it differs from the session.
     */
    private fun syncFromSession() {
        val session = CastContextExtensionsKt.getConnectedSession(castContext) ?: return
        val volume = store.playerState.remoteVolume.value

        if (volume.value != CastProgressUtils.getProgressPercent(session)) {
            store.dispatch(BufferRule.SetRemoteVolume(CastProgressUtils.getProgressPercent(session)))
        }

        val wasMuted = muted
        muted = session.isMute
        if (volume.muted != session.isMute) {
            if (session.isMute) {
                store.dispatch(BufferRule.MuteRemoteVolume.INSTANCE)
            } else {
                store.dispatch(BufferRule.UnmuteRemoteVolume.INSTANCE)
            }
        }

        // Events follow the session's mute flips, not store dispatches, so store mute changes that
        // reach the device are reported once the next sync reads them.
        if (muted != wasMuted) when {
            muted -> eventEmitter.emit(PlayerEvent.Muted())
            else -> eventEmitter.emit(PlayerEvent.Unmuted())
        }
    }

    private fun processVolumeChange(volume: Volume) {
        val session = CastContextExtensionsKt.getConnectedSession(castContext) ?: return

        if (CastProgressUtils.getProgressPercent(session) != volume.value) {
            // Failing to update the cast device is ignored
            try {
                // The store holds a percentage, while the session takes a fraction. For example,
                // 40 becomes 0.4.
                session.setVolume(volume.value / 100.0)
            } catch (e: IOException) {
            }
        }

        // Mute is compared separately from volume, so a mute toggle alone does not resend the
        // volume.
        if (session.isMute != volume.muted) {
            try {
                session.setMute(volume.muted)
            } catch (e: IOException) {
            }
        }
    }
}
