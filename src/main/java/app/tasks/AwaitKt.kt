package app.tasks

import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import md.h_2

/**
 * Returns the result of the task or suspends until the task is complete.
 * A failed task throws its exception, a cancelled one a [CancellationException].
 */
internal suspend fun <T> h_2<T>.await(): T {
  // When q() holds, the outcome is read at once, without suspending or registering a listener.
  if (q()) {
    val e = m()
    if (e != null) {
      throw e
    } else if (p()) {
      throw CancellationException("Task $this was cancelled normally.")
    } else {
      return n()
    }
  }

  // The listener runs through DirectExecutor, so resumption happens on the thread that invokes it.
  return suspendCancellableCoroutine { cont ->
    c(DirectExecutor, ResumeContinuation(cont))
  }
}
