/*
 * Outcome type holding either a byte payload on success or a SourceEvent.Warning on failure.
 */
package com.bitmovin.player.core.thumbnail

import com.bitmovin.player.api.event.SourceEvent

sealed class ThumbnailResult {
    data class Success(
        val data: ByteArray
    ) : ThumbnailResult() {
        /**
         * A data class would compare the array by reference, so this override makes two results
         * with the same bytes equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Success

            return data.contentEquals(other.data)
        }

        override fun hashCode(): Int {
            return data.contentHashCode()
        }
    }

    data class Failure(
        val warning: SourceEvent.Warning
    ) : ThumbnailResult()
}
