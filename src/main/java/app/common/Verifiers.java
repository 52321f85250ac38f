package app.common;

public final class Verifiers {
    public static final Verifiers VERIFIER = new Verifiers();
    public static final Verifiers ALT_VERIFIER = new Verifiers();

    /**
     * Private, so VERIFIER and ALT_VERIFIER are the only instances, and they are distinct.
     */
    private Verifiers() {
    }
}
