/*
 * Fans out session events held by a RemoteMediaClient. Queue item changes go to each registered
 * client callback. Status updates go first to every progress listener and then to every callback.
 */
package cast.media;

import cast.CastSessionListener;

import java.util.Iterator;

public final class MediaEventDispatcher implements CastSessionListener {
    public final cast.media.RemoteMediaClient session;

    /**
     * The same itemIds array is handed to each callback, in the collection's iteration order.
     */
    public final void notifyItemsChanged(int[] itemIds) {
        Iterator iterator = session.callbacks.iterator();

        while(iterator.hasNext()) {
            final cast.media.RemoteMediaClient.RemoteMediaClientCallback callback = (cast.media.RemoteMediaClient.RemoteMediaClientCallback)iterator.next();
            callback.onQueueItemsChanged(itemIds);
        }

    }

    public final void notifyStatusUpdated() {
        Iterator iterator = session.progressListeners.iterator();

        cast.media.RemoteMediaClient.ProgressListener listener;
        while(iterator.hasNext()) {
            listener = (cast.media.RemoteMediaClient.ProgressListener)iterator.next();
            listener.onStatusUpdated();
        }

        // All progress listeners have run before any callback hears of the status update.
        iterator = session.callbacks.iterator();

        while(iterator.hasNext()) {
            RemoteMediaClient.RemoteMediaClientCallback callback = (RemoteMediaClient.RemoteMediaClientCallback)iterator.next();
            callback.onStatusUpdated();
        }

    }

    public MediaEventDispatcher(cast.media.RemoteMediaClient session) {
        super();
        this.session = session;
    }
}
