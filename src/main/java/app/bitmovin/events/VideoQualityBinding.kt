package app.bitmovin.events

import com.bitmovin.analytics.bitmovin.player.BitmovinSdkAdapter
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.Lambda

/**
 * Copies the new video quality from the event into the adapter's state.
 */
class VideoQualityBinding(val adapter: BitmovinSdkAdapter, val changed: PlayerEvent.VideoPlaybackQualityChanged) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The event is fixed at construction, so repeated calls copy from that same event.
        adapter.h.b = changed.c
    }
}
