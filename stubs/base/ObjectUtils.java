// Stand-in for Guava's MoreObjects under an invented name: firstNonNull hands on to it.
package base;

import com.google.common.base.MoreObjects;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static <T> T firstNonNull(T first, T second) {
        return MoreObjects.firstNonNull(first, second);
    }
}
