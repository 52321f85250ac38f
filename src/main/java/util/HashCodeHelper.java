package util;

import java.util.Set;

public final class HashCodeHelper {
    private HashCodeHelper() {
    }

    /** The hash code of a set: the sum of its elements' hash codes. */
    public static int setHashCode(Set<?> set) {
        int hashCode = 0;
        for (Object element : set) {
            // Null elements add 0, and the sum wraps on overflow, as Set.hashCode requires.
            hashCode += element != null ? element.hashCode() : 0;
        }
        return hashCode;
    }
}
