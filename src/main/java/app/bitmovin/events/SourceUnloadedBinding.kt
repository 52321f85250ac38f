/*
 * Lets a BitmovinSdkAdapter take SourceEvent.Unloaded as a one-argument function, storing the
 * receiver, owner class and JVM signature in FunctionReferenceImpl.
 */
package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.functions.Function1
import runtime.FunctionReferenceImpl

/**
 * Bound reference to BitmovinSdkAdapter.onSourceEventSourceUnloaded.
 */
class SourceUnloadedBinding(receiver: Any) : FunctionReferenceImpl(1, receiver, BitmovinSdkAdapter::class.java, "onSourceEventSourceUnloaded", "onSourceEventSourceUnloaded(Lcom/bitmovin/player/api/event/SourceEvent\$Unloaded;)V", 0), Function1<SourceEvent.Unloaded, Unit> {
    override operator fun invoke(event: SourceEvent.Unloaded) {
        // The Unloaded event is dropped, so the call sees only the cast adapter, and another
        // receiver type throws.
        BitmovinSdkAdapter.E(receiver as BitmovinSdkAdapter)
    }
}
