package com.bitmovin.player.core.time

/**
 * The live edge as it stood when captured: its position in the session and the wall-clock time
 * of the capture, both in milliseconds.
 */
internal data class LiveEdgeCapture(
    val defaultPositionInSession: Long,
    val captureTimestamp: Long,
)
