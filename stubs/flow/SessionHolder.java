// Stands in for kotlinx.coroutines.flow.MutableStateFlow (the state flow implementation) under the name this code uses.
package flow;

public interface SessionHolder<T> extends MutableStateFlow<T> {
}
