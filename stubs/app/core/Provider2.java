// Stands in for dagger.internal.Factory under the name this code uses.
package app.core;

public interface Provider2<T> extends dagger.internal.Factory<T>, ProviderRef<T> {
}
