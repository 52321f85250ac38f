package app.tasks

import java.util.concurrent.Executor

/**
 * An Executor that executes tasks immediately.
 */
internal object DirectExecutor : Executor {
  /**
   * Runs the task synchronously on the calling thread, with no queueing or thread switch.
   */
  override fun execute(r: Runnable) {
    r.run()
  }
}
