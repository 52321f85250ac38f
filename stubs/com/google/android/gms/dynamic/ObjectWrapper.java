// Stands in for Play services' com.google.android.gms.dynamic.ObjectWrapper (an in-process wrapped object).
package com.google.android.gms.dynamic;

import android.os.IBinder;

public class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper).wrapped;
        }
        // Any other wrapper throws here; Play services first tries reflection.
        IBinder binder = wrapper.asBinder();
        throw new IllegalArgumentException("Could not unwrap a remote IObjectWrapper: " + binder);
    }
}
