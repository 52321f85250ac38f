/*
 * Holds one target whose type must match the callback used: a unary callback for accept, metadata
 * for invoke, or a publisher for handleResult.
 */
package adapters;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;

import java.util.concurrent.ExecutorService;

import executors.Executors2;
import functions.UnaryCallback;
import sdk.pendo.io.actions.ActivationManager;
import tasks.Publisher;
import com.google.android.gms.tasks.Task;
import tasks.TaskHandler;

public final class MetadataCallback implements ListenerSet.Event, TaskHandler, sdk.pendo.io.o5.e_2 {
    public final Object target;

    public MetadataCallback(Object obj, int i) {
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        ActivationManager.c((UnaryCallback) this.target, obj);
    }

    @Override
    public final void invoke(Object obj) {
        Player.Listener listener = (Player.Listener) obj;
        listener.I((Metadata) this.target);
    }

    /**
     * On success the task's result is copied to the publisher, and on failure with an exception
     * that exception is forwarded. A failed task with no exception, such as a canceled one, leaves
     * the publisher untouched. Always returns null.
     */
    @Override
    public final Object handleResult(Task task) {
        Publisher publisher = (Publisher) this.target;
        ExecutorService executorService = Executors2.EXECUTOR;
        if (task.isSuccessful()) {
            publisher.setResult(task.getResult());
        } else if (task.getException() != null) {
            publisher.setException(task.getException());
        }
        return null;
    }
}
