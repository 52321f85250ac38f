package options;

/** Three consent choices a caller sets for an ad request. */
public final class ConsentOptions {
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;

    /**
     * Arguments map in order to enabledA, enabledB and enabledC; none changes later.
     */
    public ConsentOptions(boolean enabledA, boolean enabledB, boolean enabledC) {
        this.enabledA = enabledA;
        this.enabledB = enabledB;
        this.enabledC = enabledC;
    }
}
