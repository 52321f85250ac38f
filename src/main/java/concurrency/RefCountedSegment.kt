package concurrency

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.CoroutineContext
import sm.r1_2

/**
 * Segment whose single counter packs outside pointers (bits from CLEANED_SHIFT up) with cleaned
 * slots (low bits); the counter equals maxSlots only once every slot is cleaned and no pointers
 * remain. With 2 start pointers it begins at 131072.
 */
internal abstract class RefCountedSegment<S : RefCountedSegment<S>>(
    // id of this segment
    @JvmField val segmentId: Long,
    prev: S?, // Previous node.
    startPointers: Int // Number of pointers that this segment has initially.
) : LinkedNode<S>(prev), r1_2 {
    // pointer count in the bits from CLEANED_SHIFT up, cleaned slot count in the bits below
    @Volatile
    private var cleanedAndPointers: Int = startPointers shl CLEANED_SHIFT

    // adds a pointer unless the counter equals maxSlots while isRemoved is false
    fun tryIncPointers(): Boolean {
        while (true) {
            val current = pointersUpdater.get(this)
            if (current == maxSlots && !isRemoved) return false
            // The CAS retries because other threads may change pointers or the cleaned count at
            // the same time.
            if (pointersUpdater.compareAndSet(this, current, current + POINTER_INCREMENT)) return true
        }
    }

    /**
     * Same test that makes tryIncPointers refuse a new pointer.
     */
    override val isReclaimable get() = pointersUpdater.get(this) == maxSlots && !isRemoved



    /**
     * Removes one pointer from this segment.
     * Returns `true` if the counter then equals [maxSlots] and [isRemoved] is `false`;
     * otherwise, it simply returns `false`.
     */
    fun decPointers(): Boolean {
        // Decrement the pointers counter
        val updatedPointers = pointersUpdater.addAndGet(this, -POINTER_INCREMENT)
        // Are there already all slots cleaned and
        // are there no pointers to this segment from outside?
        if (updatedPointers != maxSlots || isRemoved) return false
        return true
    }


    abstract fun onSlotCleaned(slot: Int, context: CoroutineContext)


    /**
     * Shows the number of slots to be used,
     * it is compared with the counter to tell whether the segment is reclaimable.
     */
    abstract val maxSlots: Int


    // counts one more cleaned slot; once the counter reaches maxSlots, onCancellation is called
    fun incPointers() {
        // Adds 1 to the low bits. Equality with maxSlots needs the pointer bits to be zero too.
        val segmentRemoved = pointersUpdater.incrementAndGet(this) == maxSlots
        if (segmentRemoved) onCancellation()
    }

    companion object {
        /**
         * The field name must match cleanedAndPointers exactly, or the updater fails when the
         * class is first loaded.
         */
        val pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(
            RefCountedSegment::class.java, "cleanedAndPointers")
    }
}

/**
 * maxSlots must stay below 65536, or the cleaned count would carry into the pointer bits.
 */
private const val CLEANED_SHIFT = 16
/**
 * 65536: one pointer in the packed counter.
 */
private const val POINTER_INCREMENT = 1 shl CLEANED_SHIFT
