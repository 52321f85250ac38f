// Stands in for the coroutine context a handler dispatcher offers, under the name this code uses.
package coroutines;

public interface CoroutineDispatcherSource extends kotlinx.coroutines.CoroutineScope {
}
