/*
 * Records each thread context element that was updated for one context and the old value it
 * returned, with count as the next free slot.
 */
package concurrency

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@Suppress("UNCHECKED_CAST")
/** @suppress */
class ContextSnapshot(
    val context: CoroutineContext,
    elementsCount: Int
) {
    var count = 0
    val values = arrayOfNulls<Any>(elementsCount)
    val contexts = arrayOfNulls<ThreadContextElement<Any?>>(elementsCount) as Array<ThreadContextElement<Any?>>
}
