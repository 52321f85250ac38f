// Stands in for kotlinx.coroutines.Dispatchers (IO and Default) under the name this code uses.
package coroutines;

public final class StandardDispatchers {
    public static final scheduling.IoDispatcher IO = scheduling.IoDispatcher.INSTANCE;
    public static final scheduling.DefaultScheduler DEFAULT = scheduling.DefaultScheduler.INSTANCE;

    private StandardDispatchers() {
    }
}
