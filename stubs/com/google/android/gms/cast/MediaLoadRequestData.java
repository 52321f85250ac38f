// Stands in for Play services' cast MediaLoadRequestData: what a LOAD request asks the receiver to play, and how.
package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

public final class MediaLoadRequestData {
    private final MediaQueueData queueData;
    private final Boolean autoplay;
    private final long currentTime;
    private final double playbackRate;
    private final JSONObject customData;

    MediaLoadRequestData(MediaQueueData queueData, Boolean autoplay, long currentTime, double playbackRate, JSONObject customData) {
        this.queueData = queueData;
        this.autoplay = autoplay;
        this.currentTime = currentTime;
        this.playbackRate = playbackRate;
        this.customData = customData;
    }

    /** The LOAD message's fields; a start time of -1 leaves the start to the receiver. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        if (queueData != null) {
            json.put("queueData", queueData.toJson());
            if (!queueData.getItems().isEmpty()) {
                int index = Math.max(0, Math.min(queueData.getStartIndex(), queueData.getItems().size() - 1));
                // The media comes from the queue's start item here; the real request sends the
                // media set through setMediaInfo.
                json.put("media", queueData.getItems().get(index).getMedia().toJson());
            }
        }
        if (autoplay != null) {
            json.put("autoplay", autoplay.booleanValue());
        }
        if (currentTime != -1L) {
            json.put("currentTime", currentTime / 1000.0);
        }
        json.put("playbackRate", playbackRate);
        if (customData != null) {
            json.put("customData", customData);
        }
        return json;
    }

    public static final class Builder {
        private MediaQueueData queueData;
        private Boolean autoplay = Boolean.TRUE;
        private long currentTime = -1L;
        private double playbackRate = 1.0d;
        private JSONObject customData;

        public Builder setQueueData(MediaQueueData queueData) {
            this.queueData = queueData;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        /** The start position, in milliseconds. */
        public Builder setCurrentTime(long currentTime) {
            this.currentTime = currentTime;
            return this;
        }

        public Builder setPlaybackRate(double playbackRate) {
            this.playbackRate = playbackRate;
            return this;
        }

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(queueData, autoplay, currentTime, playbackRate, customData);
        }
    }
}
