// Stands in for dagger.internal.Factory under a shrunk name (get as zzb).
package app.core;

public interface dc2<T> extends lc2<T>, dagger.internal.Factory<T> {
    @Override
    default T get() {
        return zzb();
    }
}
