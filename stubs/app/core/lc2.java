// Stands in for javax.inject.Provider under a shrunk name (get as zzb).
package app.core;

public interface lc2<T> extends ProviderRef<T> {
    T zzb();

    @Override
    default T get() {
        return zzb();
    }
}
