// Stands in for kotlinx.coroutines' executor-backed dispatcher under the name this code uses.
package app.dispatching;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends TaskDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }


    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Rejected tasks throw here; kotlinx cancels the job and redispatches on IO.
        executor.execute(block);
    }
}
