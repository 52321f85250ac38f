package app.util;

/** An object holding native memory, freed by release. */
public interface NativeHandle {
    /**
     * Frees the native memory held by the implementing object.
     */
    void release();
}
