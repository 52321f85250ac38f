// Stands in for kotlin.Pair with its shrunk members (first as f, second as s).
package ul;

import java.io.Serializable;
import java.util.Objects;

public final class Pair<A, B> implements Serializable {
    public final A f;
    public final B s;

    public Pair(A first, B second) {
        this.f = first;
        this.s = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pair && Objects.equals(f, ((Pair<?, ?>) other).f) && Objects.equals(s, ((Pair<?, ?>) other).s);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(f) * 31 + Objects.hashCode(s);
    }

    @Override
    public String toString() {
        return "(" + f + ", " + s + ")";
    }
}
