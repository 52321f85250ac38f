package app.core;

/** Holds an ad request until it is destroyed. */
public final class AdRequestHolder {
    /**
     * volatile, so a destroy set on one thread is seen by reads on others without locking.
     */
    public volatile boolean destroyed;
}
