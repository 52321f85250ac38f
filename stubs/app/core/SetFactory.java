// Stands in for dagger.internal.SetFactory's type under the name this code uses (get as get).
package app.core;

import java.util.Set;

public interface SetFactory<T> extends ProviderRef<Set<T>> {
}
