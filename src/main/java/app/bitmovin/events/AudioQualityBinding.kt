package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.Lambda

/**
 * Copies the new audio quality from the event into the adapter's state.
 */
class AudioQualityBinding(val adapter: BitmovinSdkAdapter, val changed: PlayerEvent.AudioPlaybackQualityChanged) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Takes no arguments; every call copies from the event captured when this was built.
        adapter.h.c = changed.c
    }
}
