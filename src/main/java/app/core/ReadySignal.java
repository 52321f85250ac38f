package app.core;

/** Signalled once something is ready. */
public interface ReadySignal {
    /**
     * Takes no arguments; the callee learns only that the awaited thing is ready.
     */
    void signal();
}
