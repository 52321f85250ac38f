package app.core;

/** A step of ad rendering run in the background. */
public interface c31 {
    /**
     * Returns nothing, so any result must be kept by the step itself.
     */
    void b();
}
