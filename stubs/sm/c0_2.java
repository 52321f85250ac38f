// Stands in for kotlinx.coroutines.CoroutineScope under its shrunk name.
package sm;

public interface c0_2 extends kotlinx.coroutines.CoroutineScope {
}
