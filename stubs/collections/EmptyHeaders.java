// Stands in for kotlin.collections.EmptyMap under the name this code uses.
package collections;

import java.util.Map;

public final class EmptyHeaders {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyHeaders() {
    }
}
