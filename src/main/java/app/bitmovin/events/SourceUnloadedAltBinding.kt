/*
 * Binds a BitmovinSdkAdapter into a Function1 over SourceEvent.Unloaded, a source event rather
 * than a player event, so the unloading of a source reaches the adapter.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onSourceEventSourceUnloaded.
 */
class SourceUnloadedAltBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onSourceEventSourceUnloaded", "onSourceEventSourceUnloaded(Lcom/bitmovin/player/api/event/SourceEvent\$Unloaded;)V", 0), Function1<SourceEvent.Unloaded, Unit> {
    override operator fun invoke(event: SourceEvent.Unloaded) {
        // Only the adapter is passed on, so nothing about which source unloaded reaches the call.
        BitmovinSdkAdapter.E(receiver as BitmovinSdkAdapter)
    }
}
