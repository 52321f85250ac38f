package app.support;

public final class ValueChecks {
    /**
     * The private constructor allows no other instance outside this class.
     */
    public static final ValueChecks VERIFIER = new ValueChecks();

    private ValueChecks() {
    }
}
