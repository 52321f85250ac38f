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
        public void itemsReloaded() {
        }

        public void itemsInsertedInRange(int insertIndex, int insertCount) {
        }

        public void itemsUpdatedAtIndexes(int[] indexes) {
        }

        public void itemsRemovedAtIndexes(int[] indexes) {
        }

        public void itemsReorderedAtIndexes(List<Integer> indexes, int insertBeforeIndex) {
        }
    }

    private final RemoteMediaClient client;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();

    private int[] lastItemIds = new int[0];

    public MediaQueue(RemoteMediaClient client) {
        this.client = client;
        client.callbacks.add(new cast.media.RemoteMediaClient.RemoteMediaClientCallback() {
            @Override
            public void onStatusUpdated() {
                reloadIfChanged();
            }

            @Override
            public void onQueueItemsChanged(int[] itemIds) {
                reloadIfChanged();
            }
        });
    }

    /** Tells the callbacks that the queue was reloaded when its item ids changed. */
    private void reloadIfChanged() {
        int[] itemIds = getItemIds();
        if (java.util.Arrays.equals(itemIds, lastItemIds)) {
            return;
        }
        lastItemIds = itemIds;
        // Only itemsReloaded is ever called here, whenever the ids change; the real MediaQueue
        // also reports inserted, updated and removed items.
        for (Callback callback : callbacks) {
            callback.itemsReloaded();
        }
    }

    /** The ids of the queue's items, in queue order. */
    public int[] getItemIds() {
        CastMediaStatus status = client.client.mediaStatus;
        if (status == null || status.items == null) {
            return new int[0];
        }
        int[] itemIds = new int[status.items.size()];
        for (int i = 0; i < itemIds.length; i++) {
            itemIds[i] = status.items.get(i).sessionId;
        }
        return itemIds;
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
