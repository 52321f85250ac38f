// Stand-in for Guava's empty immutable map (RegularImmutableMap.EMPTY) under its shrunk name.
package ef;

import java.util.Map;

public final class p0_2 {
    public static final u_2 v0 = u_2.a(Map.of());

    private p0_2() {
    }
}
