package app.memory;

/** Told of a pool's events, for statistics. */
public interface PoolListener {
    /**
     * The methods take no arguments, so a listener can only count events.
     */
    void onAttach();

    void onRelease();

    void onEvict();

    void onSoftLimit();

    void onMiss();

    void onHardLimit();

    void onHit();
}
