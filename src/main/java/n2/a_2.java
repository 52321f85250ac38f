package n2;

/**
 * Holder whose class initialization runs before a default scope provider is created.
 */
public final class a_2 {
    public static int a;

    /**
     * Private, so the class holds only static state.
     */
    private a_2() {
    }
}
