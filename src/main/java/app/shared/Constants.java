package app.shared;

public final class Constants {
    /**
     * The private constructor allows no other instance outside this class.
     */
    public static final Constants VERIFIER = new Constants();

    private Constants() {
    }
}
