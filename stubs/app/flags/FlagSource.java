// Stand-in for the Play services flag source: hands on to the current flag snapshot.
package app.flags;

import flags.FlagValues;
import flags.FlagsHolder;

public final class FlagSource {
    public static final FlagSource instance = new FlagSource();

    private FlagSource() {
    }

    public FlagValues get() {
        return FlagsHolder.instance.supplier.get();
    }
}
