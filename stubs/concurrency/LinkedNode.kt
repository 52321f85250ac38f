// Stand-in for kotlinx.coroutines' internal ConcurrentLinkedListNode: a lock-free list node that unlinks itself once removed.
package concurrency

import java.util.concurrent.atomic.AtomicReference

internal abstract class LinkedNode<N : LinkedNode<N>>(prev: N?) {
    private val nextRef = AtomicReference<N?>(null)
    private val prevRef = AtomicReference<N?>(prev)

    val next: N? get() = nextRef.get()

    val prev: N? get() = prevRef.get()

    val isTail: Boolean get() = next == null

    /** Links [value] after this node unless another node was linked first. */
    fun trySetNext(value: N): Boolean = nextRef.compareAndSet(null, value)

    abstract val isRemoved: Boolean

    abstract val isReclaimable: Boolean

    /** Called once the node is reclaimable: it leaves the list. */
    fun onCancellation() {
        remove()
    }

    private val aliveSegmentLeft: N?
        get() {
            var cur = prev
            while (cur !== null && cur.isRemoved) cur = cur.prevRef.get()
            return cur
        }

    private val aliveSegmentRight: N
        get() {
            var cur = next!!
            while (cur.isRemoved) cur = cur.next ?: return cur
            return cur
        }

    /** Unlinks this node from its alive neighbours; the tail always stays. */
    fun remove() {
        if (isTail) return
        while (true) {
            val prev = aliveSegmentLeft
            val next = aliveSegmentRight
            next.prevRef.updateAndGet { if (it === null) null else prev }
            if (prev !== null) prev.nextRef.set(next)
            if (next.isRemoved && !next.isTail) continue
            if (prev !== null && prev.isRemoved) continue
            return
        }
    }
}
