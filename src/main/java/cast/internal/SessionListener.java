package cast.internal;

/**
 * Told when the cast session resets or changes state.
 */
public interface SessionListener {
    /**
     * Both methods take an int reason code that this interface does not restrict.
     */
    void onReset(int reason);

    void onStateChanged(int reason);
}
