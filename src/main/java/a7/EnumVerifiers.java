package a7;

public final class EnumVerifiers {
    /**
     * The only instance, because the private constructor stops any other being created.
     */
    public static final EnumVerifiers STATUS_MODE = new EnumVerifiers();

    private EnumVerifiers() {
    }
}
