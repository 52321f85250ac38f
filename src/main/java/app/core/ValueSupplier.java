/*
 * Supplies an untyped value through get(), along with a SupplierConfig.
 */
package app.core;

public interface ValueSupplier {
    Object get();
    SupplierConfig getConfig();
}
