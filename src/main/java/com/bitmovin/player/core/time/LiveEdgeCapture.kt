package com.bitmovin.player.core.time

/**
 * The live edge as it stood when captured: its position and the time that its window
 * information describes, both in milliseconds.
 */
internal data class LiveEdgeCapture(
    val defaultPositionInSession: Long,
    val captureTimestamp: Long,
)
