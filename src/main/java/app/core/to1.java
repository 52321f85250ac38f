package app.core;

/** The ads SDK's token source. */
public final class to1 {
    public final t80 signer;

    /**
     * Keeps the signer as passed; nothing is checked or copied.
     */
    public to1(t80 signer) {
        this.signer = signer;
    }
}
