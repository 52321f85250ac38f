// Stands in for dagger.internal.SetFactory.Builder under a shrunk name.
package app.core;

import java.util.Collection;

import javax.inject.Provider;

public final class t10<T> {
    private final dagger.internal.SetFactory.Builder<T> builder;

    public t10(int individualProviderSize, int collectionProviderSize) {
        this.builder = dagger.internal.SetFactory.builder(individualProviderSize, collectionProviderSize);
    }

    /** addCollectionProvider */
    public t10<T> c(Provider<? extends Collection<? extends T>> provider) {
        builder.addCollectionProvider(provider);
        return this;
    }

    /** build */
    public jc2<T> d() {
        return new jc2<>(builder.build());
    }
}
