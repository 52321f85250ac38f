// Stand-in for the Play services holder that supplies the current flag snapshot.
package flags;

import java.util.function.Supplier;

public final class FlagsHolder {
    public static final FlagsHolder instance = new FlagsHolder();

    public volatile Supplier<FlagValues> supplier = () -> new FlagValues(null);
}
