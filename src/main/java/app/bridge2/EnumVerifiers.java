package app.bridge2;

public final class EnumVerifiers {
    /**
     * The only instance, because the private constructor blocks creating more.
     */
    public static final EnumVerifiers EVENT_MODE = new EnumVerifiers();

    private EnumVerifiers() {
    }
}
