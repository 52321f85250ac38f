// Stand-in for the Play services holder that supplies the current flag snapshot.
package flagdata;

import java.util.function.Supplier;

public final class FlagSupplierSource {
    public static final FlagSupplierSource INSTANCE = new FlagSupplierSource();

    public volatile Supplier<FlagValues> supplier = () -> new FlagValues(null);
}
