// Stands in for Play services' cast MediaQueueItem: one item of the receiver's queue.
package com.google.android.gms.cast;

public class MediaQueueItem extends lb.n_2 {
    public MediaQueueItem(MediaInfo media) {
        super(media);
    }

    public MediaInfo getMedia() {
        return f;
    }

    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        json.put("media", f.toJson());
        return json;
    }
}
