package app.core;

/** A step of ad loading run in the background. */
public interface iu0 {
    /**
     * Returns nothing, so any result must be kept by the step itself.
     */
    void e();
}
