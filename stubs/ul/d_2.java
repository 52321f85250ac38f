// Stands in for kotlin.Function under its shrunk name.
package ul;

public interface d_2<R> extends kotlin.Function<R> {
}
