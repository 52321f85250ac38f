package com.bitmovin.player.api.metadata

/**
 * Timed metadata: its entries and the time, in seconds, at which they apply.
 */
data class Metadata(
    @JvmField val entries: List<Entry>,
    @JvmField val time: Double,
) {
    /**
     * Always equal to time. It is declared outside the constructor, so equals does not use it.
     */
    @JvmField
    val presentationTime: Double = time

    /**
     * Throws IndexOutOfBoundsException for an index outside entries.
     */
    fun get(index: Int): Entry = entries[index]

    /**
     * One entry of timed metadata.
     */
    interface Entry
}
