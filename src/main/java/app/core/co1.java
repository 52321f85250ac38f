package app.core;

/** The ads SDK's connectivity state. */
public final class co1 {
    /**
     * Held as passed in, for as long as the state lives.
     */
    public final t80 signer;

    public co1(t80 signer) {
        this.signer = signer;
    }
}
