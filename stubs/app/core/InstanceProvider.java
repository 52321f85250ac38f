// Stand-in for dagger.internal.InstanceFactory.create under the name this code uses.
package app.core;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class InstanceProvider {
    private InstanceProvider() {
    }

    public static <T> Factory<T> of(T instance) {
        return InstanceFactory.create(instance);
    }
}
