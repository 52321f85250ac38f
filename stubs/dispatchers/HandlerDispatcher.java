// Stands in for kotlinx.coroutines.android.HandlerContext under the name this code uses.
package dispatchers;

import android.os.Handler;

import kotlin.coroutines.CoroutineContext;

public final class HandlerDispatcher extends coroutines.Dispatcher implements coroutines.CoroutineDispatcherSource {
    public HandlerDispatcher(Handler handler, String name, boolean invokeImmediately) {
        // invokeImmediately is ignored: tasks are always posted, while HandlerContext set so runs
        // them inline on its looper.
        super(kotlinx.coroutines.android.HandlerDispatcherKt.from(handler, name));
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this;
    }
}
