// Stands in for androidx.lifecycle's LifecycleCoroutineScope under the name this code uses.
package coroutines;

public interface InsetsScope extends kotlinx.coroutines.CoroutineScope {
}
