// Stands in for kotlinx.coroutines.Dispatchers.Default under the name this code uses.
package scheduling;

public final class DefaultScheduler extends coroutines.Dispatcher {
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();

    private DefaultScheduler() {
        super(kotlinx.coroutines.Dispatchers.getDefault());
    }
}
