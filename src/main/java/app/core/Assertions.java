package app.core;

/** Argument checks of the ads SDK's media code. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            // Thrown with no message, so callers get no detail of what failed.
            throw new IllegalArgumentException();
        }
    }
}
