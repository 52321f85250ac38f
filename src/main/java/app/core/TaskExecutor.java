package app.core;

import java.util.concurrent.Executor;

/** Runs the ads SDK's background work. */
public interface TaskExecutor extends Executor {
}
