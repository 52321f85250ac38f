// Stand-in for the ads SDK's default supplier settings.
package app.crypto;

public final class ValueSupplierDefaults {
    public static final ValueSupplierDefaults config = new ValueSupplierDefaults();
}
