// Stands in for kotlinx.coroutines.flow.Flow under the name this code uses.
package flows;

public interface Flow2<T> extends kotlinx.coroutines.flow.Flow<T> {
}
