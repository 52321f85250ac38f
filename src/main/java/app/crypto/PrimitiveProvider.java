/*
 * Supplies a primitive by reading the current value from the shared flag supplier source, through
 * one shared instance.
 */
package app.crypto;

import flagdata.FlagSupplierSource;
import flagdata.FlagValues;

public final class PrimitiveProvider implements PrimitiveSupplier {
    public static final PrimitiveProvider instance = new PrimitiveProvider();

    @Override
    public final Object getPrimitive() {
        // The shared flag context is read but not used.
        FlagContext context = FlagContexts.current;
        FlagSupplierSource source = FlagSupplierSource.INSTANCE;
        // The supplier's result is cast to FlagValues, so any other type throws
        // ClassCastException.
        return ((FlagValues) source.supplier.get()).value();
    }
}
