// Stands in for dagger.internal.SetFactory under a shrunk name (get as zzb).
package app.core;

import java.util.Set;

public final class jc2<T> implements dc2<Set<T>>, SetFactory<T> {
    public static final int c = 0;

    private final dagger.internal.Factory<Set<T>> delegate;

    jc2(dagger.internal.Factory<Set<T>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set<T> zzb() {
        return delegate.get();
    }

    @Override
    public Set<T> get() {
        return zzb();
    }
}
