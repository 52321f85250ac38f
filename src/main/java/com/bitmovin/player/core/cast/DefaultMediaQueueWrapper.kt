/*
 * Adapts a Cast MediaQueue into an item loader whose loadItem suspends until an uncached item
 * arrives. The wrapper registers itself as the queue callback on construction. Updated indexes
 * from itemsUpdatedAtIndexes are sent through a rendezvous channel, which loadItem reads on the
 * main dispatcher. close must be called to unregister the callback, close the channel and cancel
 * the sending coroutines.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.io.Closeable

internal class DefaultMediaQueueWrapper(
    private val mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider,
) : MediaQueue.Callback(), CastItemLoader, Closeable {
    private val scope = scopeProvider.createScope("MediaQueueWrapper")
    /**
     * Has no buffer, so every send suspends until a loadItem call receives it.
     */
    private val indexChannel = Channel<Int>()

    init {
        mediaQueue.registerCallback(this)
    }

    override fun close() {
        mediaQueue.unregisterCallback(this)
        indexChannel.close()
        scope.cancel()
    }

    override fun getItemCount(): Int = mediaQueue.itemCount

    /**
     * Runs on the main dispatcher. A null item for an index in range means the item is not cached
     * yet, so the call waits for an update naming that index. An index out of range, such as -1 or
     * itemCount, returns null at once.
     */
    override suspend fun loadItem(index: Int): MediaQueueItem? = withContext(scopeProvider.dispatchers.main) {
        mediaQueue.getItemAtIndex(index) ?: let {
            if (index in 0 until itemCount) {
                // Wait until the queue reports an update for the requested index
                while (indexChannel.receive() != index) {
                    // Indexes for other items are received and dropped while waiting.
                    yield()
                }
                mediaQueue.getItemAtIndex(index)
            } else {
                null
            }
        }
    }

    /**
     * Each notification launches its own coroutine, which sends the indexes in order. Because the
     * channel is unbuffered, indexes that no loadItem is waiting for stay suspended in these
     * coroutines until close cancels the scope.
     */
    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        scope.launch {
            for (index in indexes) {
                indexChannel.send(index)
            }
        }
    }
}
