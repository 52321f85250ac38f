// Stands in for dagger.internal.InstanceFactory under a shrunk name.
package app.core;

public final class ec2<T> implements dc2<T> {
    private final T instance;

    private ec2(T instance) {
        this.instance = instance;
    }

    /** create */
    public static <T> ec2<T> a(T instance) {
        return new ec2<>(dagger.internal.Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    @Override
    public T zzb() {
        return instance;
    }
}
