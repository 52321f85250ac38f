// Stands in for javax.inject.Provider under the name this code uses.
package app.core;

public interface ProviderRef<T> extends javax.inject.Provider<T> {
}
