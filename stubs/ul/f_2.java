// Stands in for kotlin.Lazy under its shrunk name.
package ul;

public interface f_2<T> extends kotlin.Lazy<T> {
}
