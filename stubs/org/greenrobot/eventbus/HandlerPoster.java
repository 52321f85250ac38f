// Stands in for EventBus's Android HandlerPoster (AAR only): delivers posted events on a looper's thread.
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class HandlerPoster extends Handler implements Poster {
    private final PendingPostQueue queue = new PendingPostQueue();
    private final EventBus eventBus;

    public HandlerPoster(EventBus eventBus, Looper looper) {
        super(looper);
        this.eventBus = eventBus;
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        queue.enqueue(PendingPost.obtainPendingPost(subscription, event));
        // Unlike EventBus, this sends one message per event and ignores a failed send.
        sendMessage(obtainMessage());
    }

    @Override
    public void handleMessage(Message msg) {
        PendingPost pendingPost = queue.poll();
        if (pendingPost != null) {
            eventBus.invokeSubscriber(pendingPost);
        }
    }
}
