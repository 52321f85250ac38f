// Stands in for javax.inject.Provider under a shrunk name.
package app.core;

public interface lc2<T> extends ProviderRef<T> {
}
