// Stand-in for the holder of the Play services flag source in use.
package flags;

public final class FlagSources {
    public static final FlagSource current = new FlagSource();

    private FlagSources() {
    }
}
