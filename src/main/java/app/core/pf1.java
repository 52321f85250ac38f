package app.core;

/** Takes one value handed on by a signal task. */
public interface pf1 {
    /**
     * Called once for each value a signal task hands on.
     */
    void zzf(Object value);
}
