// Stands in for dagger.internal.InstanceFactory's type under the name this code uses.
package app.core;

public interface StaticProvider<T> extends ProviderRef<T> {
}
