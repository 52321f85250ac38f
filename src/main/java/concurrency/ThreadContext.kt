/*
 * Installs and restores thread-local state for coroutine context elements. updateThreadContext
 * first counts ThreadContextElements. With none it returns a marker, with one it returns that
 * element's old value, and with several it returns a ContextSnapshot of each element and its old
 * value. restoreThreadContext takes that result and undoes the update in the matching way.
 */
package concurrency

import app.bridge.TaggedString
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContext {

    val NO_THREAD_ELEMENTS_MARKER = TaggedString("NO_THREAD_ELEMENTS")

    /**
     * The first element found becomes the result itself. A second turns it into the count 2, and
     * each further one adds 1.
     */
    val COUNT_ELEMENTS = { result: Any?, element: CoroutineContext.Element ->
        if (element is ThreadContextElement<*>) {
            val count = result.countOrElement
            if (count == 0) element else count + 1
        } else {
            result
        }
    }

    val FIND_THREAD_LOCAL:
        (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? = {
                found, element ->
        found ?: element as? ThreadContextElement<*>
    }

    val UPDATE_STATE = { state: ContextSnapshot,
        element: CoroutineContext.Element ->
        when (element) {
            is ThreadContextElement<*> -> {
                val oldValue = element.updateThreadContext(state.context)
                state.values[state.count] = oldValue
                state.contexts[state.count++] = element as ThreadContextElement<Any?>
                state
            }
            else -> state
        }
    }
    fun restoreThreadContext(
        context: CoroutineContext,
        oldState: Any?
    ) {
        when {
            oldState === NO_THREAD_ELEMENTS_MARKER -> return
            oldState is ContextSnapshot -> {
                // restore in reverse order of the updates
                for (i in oldState.contexts.indices.reversed()) {
                    oldState.contexts[i].restoreThreadContext(context, oldState.values[i])
                }
            }
            else -> {
                // Only one element was updated, so its old value goes back to the first
                // ThreadContextElement in the context.
                val element = context.fold(null, FIND_THREAD_LOCAL) as ThreadContextElement<Any?>
                element.restoreThreadContext(context, oldState)
            }
        }
    }
    fun updateThreadContext(
        context: CoroutineContext,
        oldState: Any?
    ) : Any? {
        // A non-null oldState is a count or element already taken from countThreadElements, so the
        // counting fold is skipped.
        val state = oldState ?: countThreadElements(context)
        return when (state) {
            0 -> NO_THREAD_ELEMENTS_MARKER
            is Int -> context.fold(ContextSnapshot(context, state), UPDATE_STATE)
            else -> (state as ThreadContextElement<Any>).updateThreadContext(context)
        }
    }

    private val Any?.countOrElement
        get() = (this as? Int) ?: 1

    fun countThreadElements(context: CoroutineContext): Any = context.fold(0, COUNT_ELEMENTS)!!

}
