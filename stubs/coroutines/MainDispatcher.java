// Stands in for kotlinx.coroutines.Dispatchers.Main under the name this code uses; its delays, too, run on the main looper.
package coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DisposableHandle;

public final class MainDispatcher extends Dispatcher implements Delay {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private MainDispatcher() {
        super(kotlinx.coroutines.Dispatchers.getMain());
    }

    @Override
    public void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation<? super Unit> continuation) {
        ((Delay) kotlinx.coroutines.Dispatchers.getMain()).scheduleResumeAfterDelay(timeMillis, continuation);
    }

    @Override
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return ((Delay) kotlinx.coroutines.Dispatchers.getMain()).invokeOnTimeout(timeMillis, block, context);
    }

    @Override
    public Object delay(long time, Continuation<? super Unit> continuation) {
        return Delay.DefaultImpls.delay(this, time, continuation);
    }
}
