/*
 * Keeps nodes in an array-backed binary min-heap ordered by their compareTo. Each node records its
 * owning heap and its array index, so removeAt can take a node out from any position. The size is
 * read and written through an atomic field updater.
 */
package concurrency

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/** @suppress */
open class Heap<T> where T : HeapNode, T : Comparable<@UnsafeVariance T> {

    companion object {
        val SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(Heap::class.java, "_size")
    }

    @Volatile
    private var _size = 0

    var heap: Array<T?>? = null

    /**
     * The array starts at four slots and doubles when full. The new node goes to the end and then
     * sifts up.
     */
    fun push(x: T) {
        x.heap = this
        var h = heap
        // enlarge when needed
        if (h == null) {
            @Suppress("UNCHECKED_CAST")
            h = arrayOfNulls<HeapNode>(4) as Array<T?>
            heap = h
        } else {
            if (size() >= h.size) {
                h = h.copyOf(size() * 2)
                heap = h
            }
        }
        // put to the end of heap
        val i = size()
        SIZE_UPDATER.set(this, i + 1)

        h[i] = x
        x.index = i
        siftUp(i)
    }

    fun removeAt(index: Int): T {
        val h = heap!!
        SIZE_UPDATER.set(this, size() - 1)
        var i = index
        // The last node is moved into the freed slot, then sifted up if it is smaller than its
        // parent, otherwise down toward its smaller child. For example, removing index 0 from size
        // 3 swaps in index 2 and sifts it down.
        if (i < size()) {
            swap(i, size())
            val j = (i - 1) / 2
            if (i > 0 && h[i]!! < h[j]!!) {
                swap(i, j)
                siftUp(j)
            } else {
                while (true) {
                    val left = 2 * i + 1
                    if (left >= size()) break
                    val right = left + 1
                    val k = if (right < size() && h[right]!! < h[left]!!) right else left
                    if (h[i]!! <= h[k]!!) break
                    swap(i, k)
                    i = k
                }
            }
        }
        // The removed node now sits just past the new size, so it is detached and its slot is
        // cleared.
        val result = h[size()]!!
        result.heap = null
        result.index = -1
        h[size()] = null
        return result
    }

    fun siftUp(k: Int) {
        var i = k
        while (i > 0) {
            val h = heap!!
            val j = (i - 1) / 2
            if (h[j]!! <= h[i]!!) break
            swap(i, j)
            i = j
        }
    }

    fun swap(i: Int, j: Int) {
        val h = heap!!
        val t = h[i]!!
        h[i] = h[j]!!
        h[j] = t
        h[i]!!.index = i
        h[j]!!.index = j
    }

    /**
     * Returns the smallest node, or null when the array is unset or empty, because removal clears
     * vacated slots.
     */
    fun peek(): T? {
        return heap?.get(0)
    }

    fun size() = SIZE_UPDATER.get(this)
}
