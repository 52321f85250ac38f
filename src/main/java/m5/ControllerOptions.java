package m5;

public final class ControllerOptions {
    /**
     * The only instance; the private constructor prevents any other.
     */
    public static final ControllerOptions MODE = new ControllerOptions();

    private ControllerOptions() {
    }
}
