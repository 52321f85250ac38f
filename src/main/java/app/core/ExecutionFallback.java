package app.core;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/** Fails with the cause an {@link ExecutionException} wraps, so later catches see the cause's type. */
public final class ExecutionFallback implements AsyncFunction<ExecutionException, Object> {
    /**
     * Holds no state, so one shared instance serves every future.
     */
    public static final ExecutionFallback INSTANCE = new ExecutionFallback();

    @Override
    public ListenableFuture<Object> apply(ExecutionException e) {
        // Unwraps one level so later catches see the real failure type; a null cause keeps the
        // wrapper.
        Throwable cause = e.getCause();
        return new FailedResult<>(cause != null ? cause : e);
    }
}
