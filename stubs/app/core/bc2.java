// Stands in for dagger.internal.DoubleCheck under a shrunk name.
package app.core;

import javax.inject.Provider;

public final class bc2<T> implements lc2<T> {
    private final Provider<T> provider;

    private bc2(Provider<T> provider) {
        this.provider = provider;
    }

    /** provider */
    public static <T> lc2<T> a(Provider<T> delegate) {
        return new bc2<>(dagger.internal.DoubleCheck.provider(delegate));
    }

    @Override
    public T zzb() {
        return provider.get();
    }
}
