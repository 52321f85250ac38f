package com.bitmovin.player.api.metadata.emsg

import com.bitmovin.player.api.metadata.Metadata

/**
 * An event message (EMSG) entry.
 */
data class EventMessage(
    @JvmField val schemeIdUri: String,
    @JvmField val value: String?,
    @JvmField val referenceDurationMs: Long?,
    @JvmField val sequenceNumber: Long,
    @JvmField val messageData: ByteArray,
) : Metadata.Entry {
    /**
     * Mirrors referenceDurationMs. Like id and type, it stays out of the generated equals. That
     * equals compares messageData by array reference, so equal bytes in separate arrays do not
     * match.
     */
    @JvmField
    val durationMs: Long? = referenceDurationMs

    @JvmField
    val id: Long = sequenceNumber

    @JvmField
    val type: String = "EMSG"
}
