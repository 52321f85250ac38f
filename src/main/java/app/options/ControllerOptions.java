package app.options;

public final class ControllerOptions {
    /**
     * This is the only instance; the private constructor allows no other.
     */
    public static final ControllerOptions VERIFIER = new ControllerOptions();

    private ControllerOptions() {
    }
}
