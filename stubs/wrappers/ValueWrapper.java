// Stands in for Play services' ObjectWrapper under an invented name (wrappers.ValueWrapper).
package wrappers;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class ValueWrapper<T> extends ObjectWrapper<T> {
    public ValueWrapper(T wrapped) {
        super(wrapped);
    }
}
