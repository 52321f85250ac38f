// Stands in for kotlinx.coroutines.CoroutineScopeKt under the name this code uses.
package coroutines;

public final class TaskScopes {
    private TaskScopes() {
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
    }
}
