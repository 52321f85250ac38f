package app.core;

import java.util.concurrent.Executor;

/** Runs the ads SDK's background tasks. */
public interface TaskRunner extends Executor {
}
