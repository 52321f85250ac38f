@file:JvmName("TimelineWindows")

package com.bitmovin.player.core.playback2

import com.bitmovin.media3.common.Timeline

/** The window of the source with its index in the timeline, or null when the source has none. */
internal fun Timeline.findWindowForSource(sourceId: String): Pair<Timeline.Window, Int>? =
    TimelineUtilsKt.findIndexedWindow(this, sourceId)?.let { Pair(it.s, it.f) }
