// Stand-in for the ads SDK's flag names.
package app.core;

public final class Flags {
    public static final String keysetFlag = "keyset";

    public static final Flag RECEIVER_SET_ENABLED = new Flag("gads:receiver_set_enabled", false);

    private Flags() {
    }
}
