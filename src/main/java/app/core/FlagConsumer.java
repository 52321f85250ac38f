package app.core;

/** Takes an enabled flag. */
public interface FlagConsumer {
    /**
     * Gets true to enable and false to disable.
     */
    void setEnabled(boolean enabled);
}
