// Stands in for dagger.internal.Factory under the name this code uses.
package inject;

public interface InjectionFactory<T> extends dagger.internal.Factory<T> {
}
