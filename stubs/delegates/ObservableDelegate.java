// Stands in for kotlin.properties.ObservableProperty under the name this code uses (setValue without a receiver as update).
package delegates;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public abstract class ObservableDelegate extends ObservableProperty<Object> {
    protected ObservableDelegate(Object initialValue) {
        super(initialValue);
    }

    public abstract void afterChange(reflect.DelegatedProperty<?> property, Object oldValue, Object newValue);

    @Override
    protected final void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        afterChange((reflect.DelegatedProperty<?>) property, oldValue, newValue);
    }

    public final void update(KProperty<?> property, Object value) {
        setValue(null, property, value);
    }
}
