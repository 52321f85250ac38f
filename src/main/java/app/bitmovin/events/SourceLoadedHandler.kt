/*
 * Handles SourceEvent.Loaded for a BitmovinSdkAdapter receiver inside invoke itself: it writes a
 * debug log line and then sets the adapter's instance field k to false, ignoring the event.
 */
package app.bitmovin.events

import android.util.Log
import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.analytics.data.PlayerInfo
import com.bitmovin.player.api.event.SourceEvent
import runtime.FunctionReferenceImpl

class SourceLoadedHandler(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, BitmovinSdkAdapter::class.java,
        "onSourceEventSourceLoaded",
        "onSourceEventSourceLoaded(Lcom/bitmovin/player/api/event/SourceEvent\$Loaded;)V",
        0
    ), (SourceEvent.Loaded) -> Unit {
    /**
     * This cast is non-nullable, so a null receiver throws, as does one of another type, before
     * anything is logged or written.
     */
    override fun invoke(loaded: SourceEvent.Loaded) {
        val bitmovinSdkAdapter: BitmovinSdkAdapter = this.receiver as BitmovinSdkAdapter
        @Suppress("UNUSED_VARIABLE")
        val playerInfo: PlayerInfo? = BitmovinSdkAdapter.o
        // Android debug logging under the tag BitmovinPlayerAdapter; it happens before the field
        // write on every call.
        Log.d("BitmovinPlayerAdapter", "On Source Loaded")
        bitmovinSdkAdapter.k = false
    }
}
