// Stand-in for the Pendo SDK's network request helper under its shrunk name (with its nested result a_3).
package sdk.pendo.io.network.interfaces;

import sdk.pendo.io.b.e_2;

public final class a_2 {
    private a_2() {
    }

    public static void e(String url, e_2 listener) {
        listener.a(url);
    }

    public static final class a_3 {
    }
}
