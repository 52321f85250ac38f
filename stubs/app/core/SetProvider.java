// Stands in for dagger.internal.SetFactory's type under another name this code uses.
package app.core;

import java.util.Set;

public interface SetProvider<T> extends SetFactory<T> {
    @Override
    Set<T> get();
}
