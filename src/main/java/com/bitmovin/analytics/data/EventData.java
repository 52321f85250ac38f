package com.bitmovin.analytics.data;

/**
 * One sample: what the player did during one stretch of one state, sent to the backend as JSON.
 */
public final class EventData {
    public final String impressionId;
    public final String licenseKey;
    public final String domain;
    public final String playerTech;
    public final String player;
    public final String platform = "android";
    /**
     * Wall-clock milliseconds taken at construction, not when the sample is sent.
     */
    public final long time = System.currentTimeMillis();
    /**
     * Private fields with accessors are still sent, because Gson serializes fields, not getters.
     */
    private String state;
    private long videoTimeStart;
    private long videoTimeEnd;
    /**
     * Set from the adapter's counter, which restarts at 0 for each impression.
     */
    private int sequenceNumber;
    public long duration;
    public long played;
    public long paused;
    public long buffered;
    public long seeked;
    public long videoDuration;
    public int videoBitrate;
    public int audioBitrate;
    public int videoPlaybackWidth;
    public int videoPlaybackHeight;
    /**
     * Frames dropped since the previous sample, not a running total.
     */
    public int droppedFrames;
    /**
     * Boxed so it can be null; a default Gson then omits it from the JSON.
     */
    public Integer errorCode;
    public String errorMessage;
    public String audioLanguage;
    public String subtitleLanguage;
    public String videoId;
    public String videoTitle;
    public String path;
    public String cdnProvider;
    /**
     * Taken from the source metadata when set there, otherwise from the player.
     */
    public boolean isLive;
    public String customUserId;
    public String customData1;
    public String customData2;
    public String customData3;
    public String customData4;
    public String customData5;
    public String experimentName;

    public EventData(String impressionId, String licenseKey, String domain, PlayerInfo playerInfo) {
        this.impressionId = impressionId;
        this.licenseKey = licenseKey;
        this.domain = domain;
        this.playerTech = playerInfo.playerTech;
        this.player = playerInfo.player;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public long getVideoTimeStart() {
        return videoTimeStart;
    }

    public void setVideoTimeStart(long videoTimeStart) {
        this.videoTimeStart = videoTimeStart;
    }

    public long getVideoTimeEnd() {
        return videoTimeEnd;
    }

    public void setVideoTimeEnd(long videoTimeEnd) {
        this.videoTimeEnd = videoTimeEnd;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
}
