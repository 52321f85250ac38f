// Stand-in for the Taboola SDK's recommendation item data: the item's fields as the response gives them, and the request settings stamped on it.
package com.taboola.android.tblnative;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import json.Exposed;
import json.JsonName;

public final class TBLItemModel {
    @Exposed
    @JsonName("id")
    private String id;
    @Exposed
    @JsonName("name")
    private String name;
    @Exposed
    @JsonName("url")
    private String url;
    @Exposed
    @JsonName("origin")
    private String origin;
    @Exposed
    @JsonName("type")
    private String type;
    @Exposed
    @JsonName("custom_data")
    private String customData;

    private String publisherName;
    private String apiKey;
    private String overrideBaseUrl;
    private boolean overrideImageLoad;
    private boolean useHttp;
    private int clickIgnoreTimeMs;
    private boolean shouldAllowNonOrganicClickOverride;
    private String forceClickOnPackage;
    private Map<String, List<String>> trackingPixelMap = new HashMap<>();
    private HashMap<String, String> extraDataMap = new HashMap<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getOrigin() {
        return origin;
    }

    public String getType() {
        return type;
    }

    public String getCustomData() {
        return customData;
    }

    public String getPublisherName() {
        return publisherName;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getOverrideBaseUrl() {
        return overrideBaseUrl;
    }

    public void setOverrideBaseUrl(String overrideBaseUrl) {
        this.overrideBaseUrl = overrideBaseUrl;
    }

    public void setOverrideImageLoad(boolean overrideImageLoad) {
        this.overrideImageLoad = overrideImageLoad;
    }

    public void setUseHttp(boolean useHttp) {
        this.useHttp = useHttp;
    }

    public void setClickIgnoreTimeMs(int clickIgnoreTimeMs) {
        this.clickIgnoreTimeMs = clickIgnoreTimeMs;
    }

    public boolean getShouldAllowNonOrganicClickOverride() {
        return shouldAllowNonOrganicClickOverride;
    }

    public void setShouldAllowNonOrganicClickOverride(boolean value) {
        this.shouldAllowNonOrganicClickOverride = value;
    }

    public String getForceClickOnPackage() {
        return forceClickOnPackage;
    }

    public void setForceClickOnPackage(String forceClickOnPackage) {
        this.forceClickOnPackage = forceClickOnPackage;
    }

    public Map<String, List<String>> getTrackingPixelMap() {
        return trackingPixelMap;
    }

    public void setTrackingPixelMap(Map<String, List<String>> trackingPixelMap) {
        this.trackingPixelMap = trackingPixelMap;
    }

    /** Click pixels are the ones of event "c". */
    public List<String> getClickTrackingPixels() {
        return trackingPixelMap.get("c");
    }

    public HashMap<String, String> getExtraDataMap() {
        return extraDataMap;
    }

    public void setExtraDataMap(HashMap<String, String> extraDataMap) {
        this.extraDataMap = extraDataMap;
    }

    /** Only items restored from a Parcel are; this stand-in builds items from responses only. */
    public boolean getWasBuiltFromParcelIn() {
        return false;
    }
}
