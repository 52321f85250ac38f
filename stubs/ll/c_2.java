// Stands in for dagger.internal.InstanceFactory under its shrunk name.
package ll;

import dagger.internal.Preconditions;

public final class c_2<T> implements b_2<T> {
    private final T instance;

    private c_2(T instance) {
        this.instance = instance;
    }

    /** create: a factory handing out the given instance. */
    public static <T> b_2<T> a(T instance) {
        return new c_2<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T get() {
        return instance;
    }
}
