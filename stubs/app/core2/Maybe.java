// Stand-in for Guava's Optional, as PAL's bundled copy names it here; hands on to java.util.Optional.
package app.core2;

import java.util.Optional;

public final class Maybe {
    private final Optional<Object> value;

    private Maybe(Optional<Object> value) {
        this.value = value;
    }

    public static Maybe of(Object value) {
        return new Maybe(Optional.of(value));
    }

    public static Maybe absent() {
        return new Maybe(Optional.empty());
    }

    public Object get() {
        if (value.isEmpty()) {
            throw new IllegalStateException("Optional.get() cannot be called on an absent value");
        }
        return value.get();
    }

    public Maybe transform(ValueTransform function) {
        // A null result gives absent here; Guava throws.
        return new Maybe(value.map(function::apply));
    }

    public Object or(Object defaultValue) {
        return value.orElse(defaultValue);
    }
}
