package app.core;

/** The ads SDK's request signer: its module and the SDK version. */
public final class t80 {
    public final Object module;
    public final String version;

    /**
     * Keeps both values as passed; version is not checked for null.
     */
    public t80(Object module, String version) {
        this.module = module;
        this.version = version;
    }
}
