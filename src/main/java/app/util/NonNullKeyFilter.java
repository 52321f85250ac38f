/*
 * Predicate that accepts a Map entry only when its key is non-null; an argument that is not a
 * Map.Entry fails the cast.
 */
package app.util;

import df.h_2;

import java.util.Map;

public final class NonNullKeyFilter implements h_2 {
    public static final NonNullKeyFilter INSTANCE = new NonNullKeyFilter();

    @Override
    public final boolean apply(Object obj) {
        return ((Map.Entry) obj).getKey() != null;
    }
}
