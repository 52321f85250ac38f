// Stands in for kotlin.Pair under its shrunk name (first as f, second as s).
package ul;

import java.io.Serializable;
import java.util.Objects;

public final class i_2<A, B> implements Serializable {
    public final A f;
    public final B s;

    public i_2(A first, B second) {
        this.f = first;
        this.s = second;
    }

    public static <A, B> i_2<A, B> of(kotlin.Pair<? extends A, ? extends B> pair) {
        return new i_2<>(pair.getFirst(), pair.getSecond());
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(f, s);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && Objects.equals(f, ((i_2<?, ?>) other).f) && Objects.equals(s, ((i_2<?, ?>) other).s);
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
