// Stands in for kotlinx.coroutines.android.HandlerDispatcher under the name this code uses.
package coroutines;

public abstract class Clock extends Dispatcher {
    protected Clock(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
