// Stands in for kotlinx.coroutines.CoroutineScope under the name this code uses.
package coroutines;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
