// Stands in for kotlin.reflect.KProperty under the name this code uses.
package reflect;

public interface DelegatedProperty<V> extends kotlin.reflect.KProperty<V> {
}
