package app.crypto;

public final class EnumVerifiers {
    /**
     * This is the only instance; the private constructor allows no other.
     */
    public static final EnumVerifiers TRACK_MODE = new EnumVerifiers();

    private EnumVerifiers() {
    }
}
