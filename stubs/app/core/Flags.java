// Stand-in for the ads SDK's flag names.
package app.core;

public final class Flags {
    public static final String keysetFlag = "keyset";

    public static final app.core2.IntFlag APP_OPEN_MIN_CLIENT_VERSION = new app.core2.IntFlag("gads:app_open_ad:min_client_version", 0);

    public static final Flag RECEIVER_SET_ENABLED = new Flag("gads:receiver_set_enabled", false);

    private Flags() {
    }
}
