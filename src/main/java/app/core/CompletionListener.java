package app.core;

/** Told whether a step succeeded. */
public interface CompletionListener {
    /**
     * True if the step succeeded, false if it failed.
     */
    void onResult(boolean result);
}
