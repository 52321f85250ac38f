/*
 * A Runnable that picks its work from a type code. Code 0 sends MediaLoadData to a
 * MediaSourceEventListener along with the dispatcher's a and b fields. Every other code wraps a
 * runnable and a task callback in f0_2 and hands that to a TaskExecutor's executor. The three
 * untyped fields are cast only when run executes.
 */
package i1;

import com.amazon.device.ads.f0_2;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;

import tasks.TaskHandle;
import tf.TaskExecutor;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object dispatcher;
    public final Object payload;
    public final Object loadData;

    /**
     * The type code comes last, after the three objects. If the objects don't fit the code,
     * nothing fails until run, which throws ClassCastException.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.dispatcher = obj;
        this.payload = obj2;
        this.loadData = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.dispatcher;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) this.payload;
                MediaLoadData mediaLoadData = (MediaLoadData) this.loadData;
                mediaSourceEventListener.Z(eventDispatcher.a, eventDispatcher.b, mediaLoadData);
                return;
            // Every nonzero code lands here; 1 and 7 behave alike.
            default:
                TaskExecutor taskExecutor = (TaskExecutor) this.dispatcher;
                Runnable runnable = (Runnable) this.payload;
                TaskHandle.Callback task = (TaskHandle.Callback) this.loadData;
                // The work is queued on the executor, not run on this thread.
                taskExecutor.executor.execute(new f0_2(runnable, task, 1));
                return;
        }
    }
}
