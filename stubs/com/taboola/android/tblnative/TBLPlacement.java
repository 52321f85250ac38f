// Stand-in for the Taboola SDK's placement: its id and items as the response gives them, and what the fetch adds.
package com.taboola.android.tblnative;

import java.util.ArrayList;
import java.util.List;

import json.Exposed;
import json.JsonName;

public final class TBLPlacement {
    @Exposed
    @JsonName("id")
    private String id;
    @Exposed
    @JsonName("list")
    private List<TBLItemModel> itemModels = new ArrayList<>();

    private String name;
    private String publisherName;
    private String apiKey;
    private String overrideBaseUrl;
    private boolean useHttp;
    private boolean hasReportedAvailability;
    private TBLRecommendationsRequest nextBatchRequest;
    private List<TBLRecommendationItem> items = new ArrayList<>();

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TBLItemModel> getItemModels() {
        return itemModels;
    }

    public List<TBLRecommendationItem> getItems() {
        return items;
    }

    public void setRecommendationItems(List<TBLRecommendationItem> items) {
        this.items = items;
    }

    public void setPublisherName(String publisherName) {
        this.publisherName = publisherName;
    }

    public void setApikey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setOverrideBaseUrl(String overrideBaseUrl) {
        this.overrideBaseUrl = overrideBaseUrl;
    }

    public void setUseHttp(boolean useHttp) {
        this.useHttp = useHttp;
    }

    public void setHasReportedAvailability(boolean hasReportedAvailability) {
        this.hasReportedAvailability = hasReportedAvailability;
    }

    public void setNextBatchRequest(TBLRecommendationsRequest nextBatchRequest) {
        this.nextBatchRequest = nextBatchRequest;
    }
}
