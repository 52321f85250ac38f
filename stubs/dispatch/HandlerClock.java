// Stands in for kotlinx.coroutines.android.HandlerContext under the name this code uses.
package dispatch;

import android.os.Handler;

public final class HandlerClock extends coroutines.Clock {
    public HandlerClock(Handler handler, String name, boolean invokeImmediately) {
        // invokeImmediately is ignored: tasks are always posted, while HandlerContext set so runs
        // them inline on its looper.
        super(kotlinx.coroutines.android.HandlerDispatcherKt.from(handler, name));
    }
}
