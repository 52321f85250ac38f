// Stand-in for the Taboola SDK's task that tells a connected monitor app about a fetched placement (shrunk name).
package com.taboola.android.tblnative;

import android.os.Bundle;

import app.recs.RecommendationsFetcher;

public final class a_2 implements Runnable {
    private final RecommendationsFetcher fetcher;
    private final TBLPlacement placement;
    private final TBLRecommendationsRequest request;

    public a_2(RecommendationsFetcher fetcher, TBLPlacement placement, TBLRecommendationsRequest request) {
        this.fetcher = fetcher;
        this.placement = placement;
        this.request = request;
    }

    @Override
    public void run() {
        Bundle bundle = new Bundle();
        bundle.putString("PLACEMENT_NAME_BUNDLE_KEY", placement.getName());
        bundle.putInt("PLACEMENT_ITEM_COUNT_BUNDLE_KEY", placement.getItems().size());
        bundle.putInt("REQUEST_PLACEMENT_COUNT_BUNDLE_KEY", request.getPlacementRequests().size());
        fetcher.urlParamsSource.messengerClient.sendMessage(125, bundle, null);
    }
}
