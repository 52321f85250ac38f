// Stand-in for the Taboola SDK's recommendations response: the session token and the placements by name.
package com.taboola.android.tblnative;

import java.util.HashMap;
import java.util.Map;

public final class TBLRecommendationsResponse {
    private String session;
    private Map<String, TBLPlacement> placementsMap = new HashMap<>();

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public Map<String, TBLPlacement> getPlacementsMap() {
        return placementsMap;
    }

    public void setPlacementsMap(Map<String, TBLPlacement> placementsMap) {
        this.placementsMap = placementsMap;
    }
}
