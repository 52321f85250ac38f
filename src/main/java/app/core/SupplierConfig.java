package app.core;

/** Settings of a value supplier. */
public final class SupplierConfig {
}
