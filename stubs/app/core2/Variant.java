// Stand-in for Tink's XChaCha20Poly1305Parameters.Variant in its shrunk form: TINK, CRUNCHY, NO_PREFIX.
package app.core2;

public final class Variant {
    public static final Variant b = new Variant("TINK");
    public static final Variant c = new Variant("CRUNCHY");
    public static final Variant d = new Variant("NO_PREFIX");
    public static final Variant DEFAULT = d;

    public final String name;

    private Variant(String name) {
        this.name = name;
    }
}
