// Stand-in for the Play services flag defaults: the holder in use.
package app.crypto;

public final class FlagDefaults {
    public static final FlagHolder holder = new FlagHolder();

    private FlagDefaults() {
    }
}
