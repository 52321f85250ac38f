// Stands in for dagger.internal.Factory under its shrunk name.
package ll;

public interface b_2<T> extends dagger.internal.Factory<T> {
}
