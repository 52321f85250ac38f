// Stand-in for the Taboola SDK's recommendations request: its placements and the query parameters they make.
package com.taboola.android.tblnative;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TBLRecommendationsRequest {
    private final Map<String, TBLPlacementRequest> placementRequests = new LinkedHashMap<>();
    private final Map<String, String> apiParams = new HashMap<>();
    private String deviceId;

    public TBLRecommendationsRequest(TBLPlacementRequest... placementRequests) {
        for (TBLPlacementRequest request : placementRequests) {
            this.placementRequests.put(request.name, request);
        }
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void putApiParam(String key, String value) {
        apiParams.put(key, value);
    }

    public Map<String, TBLPlacementRequest> getPlacementRequests() {
        return placementRequests;
    }

    public Map<String, String> generateQueryParameters() {
        Map<String, String> query = new LinkedHashMap<>();
        query.put("app.type", "mobile");
        if (deviceId != null) {
            query.put("user.id", deviceId);
        }
        int index = 1;
        for (TBLPlacementRequest request : placementRequests.values()) {
            query.put("placement" + index + ".name", request.name);
            query.put("placement" + index + ".rec-count", String.valueOf(request.recCount));
            index++;
        }
        query.putAll(apiParams);
        return query;
    }

    /** The request for the next items of one placement. */
    public TBLRecommendationsRequest createNextBatchRequest(String placementName, TBLRecommendationRequestCallback callback) {
        TBLPlacementRequest current = placementRequests.get(placementName);
        TBLRecommendationsRequest next = new TBLRecommendationsRequest(
                new TBLPlacementRequest(placementName, current != null ? current.recCount : 1));
        next.deviceId = deviceId;
        next.apiParams.putAll(apiParams);
        return next;
    }
}
