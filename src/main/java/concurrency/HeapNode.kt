/*
 * Element of a Heap, storing its owning heap and array index.
 */
package concurrency

/** @suppress */
interface HeapNode {

    public var heap: Heap<*>?

    public var index: Int
}
