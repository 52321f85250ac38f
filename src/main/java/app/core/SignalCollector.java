package app.core;

/** Collects the signals of one request on a task runner. */
public final class SignalCollector {
    public final TaskRunner runner;
    public final SignalContext context;

    /**
     * Stores the runner and context as given; neither is checked for null.
     */
    public SignalCollector(TaskRunner runner, SignalContext context) {
        this.runner = runner;
        this.context = context;
    }
}
