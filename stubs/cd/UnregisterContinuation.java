// Stands in for Play services' continuation that drops the unregister result (cd.UnregisterContinuation).
package cd;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class UnregisterContinuation implements Continuation<Boolean, Void> {
    public static final UnregisterContinuation INSTANCE = new UnregisterContinuation();

    @Override
    public Void then(Task<Boolean> task) {
        return null;
    }
}
