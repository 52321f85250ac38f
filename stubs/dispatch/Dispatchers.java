// Stands in for kotlinx.coroutines.Dispatchers under the name this code uses (Main as a).
package dispatch;

public final class Dispatchers {
    public static final coroutines.MainDispatcher a = coroutines.MainDispatcher.INSTANCE;

    private Dispatchers() {
    }
}
