// Stands in for kotlin.Lazy under the name this code uses.
package lazyinit;

public interface LazyValue<T> extends kotlin.Lazy<T> {
}
