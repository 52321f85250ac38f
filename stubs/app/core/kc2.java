// Stands in for dagger.internal.SingleCheck under a shrunk name.
package app.core;

import javax.inject.Provider;

public final class kc2<T> implements lc2<T> {
    private final Provider<T> provider;

    private kc2(Provider<T> provider) {
        this.provider = provider;
    }

    /** provider */
    public static <T> lc2<T> a(Provider<T> delegate) {
        return new kc2<>(dagger.internal.SingleCheck.provider(delegate));
    }

    @Override
    public T zzb() {
        return provider.get();
    }
}
