// Stand-in for the ads SDK's flag names.
package app.core;

public final class Flags {
    public static final String keysetFlag = "keyset";

    private Flags() {
    }
}
