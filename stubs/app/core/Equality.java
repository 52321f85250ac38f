// Stand-in for Guava's Objects.equal, as the ads SDK's bundled copy names it here.
package app.core;

import java.util.Objects;

public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
