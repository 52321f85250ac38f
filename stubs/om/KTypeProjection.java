// Stands in for kotlin.reflect.KTypeProjection's companion under its shrunk names (Companion as c, invariant as a).
package om;

import kotlin.reflect.KType;

public final class KTypeProjection {
    public static final Companion c = new Companion();

    private KTypeProjection() {
    }

    public static final class Companion {
        private Companion() {
        }

        public kotlin.reflect.KTypeProjection a(KType type) {
            return kotlin.reflect.KTypeProjection.Companion.invariant(type);
        }
    }
}
