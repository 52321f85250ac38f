// Stand-in for the Play services flag source: hands out the current flag snapshot.
package flagdata;

public final class FlagSource {
    public static final FlagSource INSTANCE = new FlagSource();

    public FlagValues get() {
        return FlagSupplierSource.INSTANCE.supplier.get();
    }
}
