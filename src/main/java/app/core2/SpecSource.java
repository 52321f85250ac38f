package app.core2;

/** Where the default specs come from. */
public final class SpecSource {
    /**
     * Keeps Object's equals, so only this very instance equals DEFAULT.
     */
    public static final SpecHandle DEFAULT = new SpecHandle() {
    };

    private SpecSource() {
    }
}
