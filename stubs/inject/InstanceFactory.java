// Stands in for dagger.internal.Factory under the name this code uses.
package inject;

public interface InstanceFactory<T> extends dagger.internal.Factory<T> {
}
