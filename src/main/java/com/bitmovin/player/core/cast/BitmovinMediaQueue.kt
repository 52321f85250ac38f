/*
 * Checks whether a remote cast queue holds the same sources as a local list. It compares the item
 * count first, then each source URL against the content id of the remote item at the same index.
 * The loader is closed after the check.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.casting.RemoteControlConfig
import com.bitmovin.player.core.remote.QueueItemFactory
import com.bitmovin.player.core.source.InternalSource

internal class BitmovinMediaQueue(
    val items: List<InternalSource>,
    val remoteControlConfig: RemoteControlConfig,
    val queueItemFactory: QueueItemFactory,
) {
    /**
     * `use` closes the loader on every return path, including the early ones. The loop stops at
     * the first mismatch, so later items are never loaded. A null item or null media counts as a
     * mismatch.
     */
    suspend fun isMediaQueueEqual(queue: CastItemLoader): Boolean {
        queue.use {
            if (queue.itemCount != items.size) return false
            val itemsWithRemoteControlConfig = items.map {
                queueItemFactory.create(it.sourceConfig, remoteControlConfig)
            }
            // Both queues are empty here, which counts as equal.
            if (itemsWithRemoteControlConfig.isEmpty()) return true
            itemsWithRemoteControlConfig.forEachIndexed { index, sourceCastConfig ->
                val isSameItem = queue.loadItem(index)?.media?.let { media ->
                    sourceCastConfig.sourceConfig.url == media.contentId.orEmpty()
                } ?: false
                if (!isSameItem) return false
            }
            return true
        }
    }
}
