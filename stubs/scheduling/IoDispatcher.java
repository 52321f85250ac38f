// Stands in for kotlinx.coroutines.Dispatchers.IO under the name this code uses.
package scheduling;

public final class IoDispatcher extends coroutines.Dispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
