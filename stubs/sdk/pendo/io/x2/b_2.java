// Stand-in for the Pendo SDK's bundled HTTP helpers under their shrunk name: a factory that always gives one listener.
package sdk.pendo.io.x2;

import sdk.pendo.io.w2.e_2;
import sdk.pendo.io.w2.r_2;

public final class b_2 {
    private b_2() {
    }

    public static r_2 c(r_2 listener, e_2 call) {
        return listener;
    }
}
