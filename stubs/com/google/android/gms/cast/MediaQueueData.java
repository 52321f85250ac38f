// Stands in for Play services' cast MediaQueueData: the items a load puts in the receiver's queue and where it starts.
package com.google.android.gms.cast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MediaQueueData {
    private final List<MediaQueueItem> items;
    private final int startIndex;

    MediaQueueData(List<MediaQueueItem> items, int startIndex) {
        this.items = items;
        this.startIndex = startIndex;
    }

    public List<MediaQueueItem> getItems() {
        return items;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        JSONArray itemsJson = new JSONArray();
        for (MediaQueueItem item : items) {
            itemsJson.put(item.toJson());
        }
        json.put("items", itemsJson);
        json.put("startIndex", startIndex);
        return json;
    }

    public static final class Builder {
        private List<MediaQueueItem> items = new ArrayList<>();
        private int startIndex;

        public Builder setItems(List<MediaQueueItem> items) {
            this.items = new ArrayList<>(items);
            return this;
        }

        public Builder setStartIndex(int startIndex) {
            this.startIndex = startIndex;
            return this;
        }

        public MediaQueueData build() {
            return new MediaQueueData(items, startIndex);
        }
    }
}
