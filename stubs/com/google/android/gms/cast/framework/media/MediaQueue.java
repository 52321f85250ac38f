// Stands in for Play services' cast MediaQueue: the items of the receiver's queue, from the media channel's last status.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cast.internal.CastItem;
import cast.internal.CastMediaStatus;

public class MediaQueue {
    /** Told which items changed. */
    public abstract static class Callback {
        public void itemsUpdatedAtIndexes(int[] indexes) {
        }
    }

    private final RemoteMediaClient client;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    public MediaQueue(RemoteMediaClient client) {
        this.client = client;
    }

    public void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public int getItemCount() {
        CastMediaStatus status = client.client.mediaStatus;
        return status == null || status.items == null ? 0 : status.items.size();
    }

    public MediaQueueItem getItemAtIndex(int index) {
        CastMediaStatus status = client.client.mediaStatus;
        if (status == null || status.items == null || index < 0 || index >= status.items.size()) {
            return null;
        }
        CastItem item = status.items.get(index);
        return new MediaQueueItem(item.mediaInfo);
    }
}
