// Stands in for kotlinx.coroutines.Dispatchers.Main under the name this code uses.
package coroutines;

public final class MainDispatcher extends Dispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private MainDispatcher() {
        super(kotlinx.coroutines.Dispatchers.getMain());
    }
}
