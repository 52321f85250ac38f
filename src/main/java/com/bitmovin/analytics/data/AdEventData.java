package com.bitmovin.analytics.data;

/**
 * One ad sample: what happened to one ad of an ad break, sent to the backend as JSON.
 */
public final class AdEventData {
    public final String adImpressionId;
    public final String videoImpressionId;
    public final String licenseKey;
    public final String domain;
    public final String platform = "android";
    /**
     * Wall-clock milliseconds taken at construction, not when the sample is sent.
     */
    public final long time = System.currentTimeMillis();
    /**
     * Private, yet Gson still serializes it, since Gson reads fields rather than getters.
     */
    private String adId;
    public String adBreakId;
    public String mediaUrl;
    public String clickThroughUrl;
    public long adDuration;
    public long manifestDownloadTime;
    public long timePlayed;
    public int started;
    public int completed;
    public int clicked;
    public int quartile1;
    public int midpoint;
    public int quartile3;
    /**
     * Boxed so it can be null; a default Gson leaves null fields out of the JSON.
     */
    public Integer errorCode;
    public String errorMessage;

    public AdEventData(String adImpressionId, String videoImpressionId, String licenseKey, String domain) {
        this.adImpressionId = adImpressionId;
        this.videoImpressionId = videoImpressionId;
        this.licenseKey = licenseKey;
        this.domain = domain;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }
}
