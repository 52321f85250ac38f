package app.core;

/** The ads SDK's app settings. */
public final class f80 {
    /**
     * Held as passed in; this class reads nothing from it itself.
     */
    public final je0 module;

    public f80(je0 module) {
        this.module = module;
    }
}
