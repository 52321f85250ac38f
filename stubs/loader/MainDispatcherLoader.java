// Stands in for kotlinx.coroutines.internal.MainDispatcherLoader under the name this code uses.
package loader;

public final class MainDispatcherLoader {
    public static final coroutines.MainDispatcher dispatcher = coroutines.MainDispatcher.INSTANCE;

    private MainDispatcherLoader() {
    }
}
