// Stand-in for the Pendo SDK's log of received ids under its shrunk name.
package sdk.pendo.io.j8;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public static final List<String> received = new ArrayList<>();

    private b_2() {
    }

    public static void d(String id) {
        received.add(id);
    }
}
