/*
 * Resumes a suspended coroutine when an h_2 task completes: with m()'s exception if present, else
 * cancelled when p() holds, otherwise with n().
 */
package app.tasks

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import md.d_2
import md.h_2

internal class ResumeContinuation<TResult>(private val continuation: CancellableContinuation<TResult>) : d_2<TResult> {
  override fun onComplete(task: h_2<TResult>) {
    task.m()?.let { exception ->
      continuation.resumeWithException(exception)
    } ?: run {
      if (task.p()) continuation.cancel() else continuation.resume(task.n())
    }
  }
}
