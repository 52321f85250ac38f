/*
 * Continues a recommendations fetch once the device-id lookup finishes. A retrieved id is first
 * set on the request; an unavailable id leaves the request as it is. Both paths then call
 * RecommendationsFetcher.fetchContent with the same fetcher, request, callback, unit and handler,
 * so a missing id never stops the request.
 */
package app.recs;

import android.os.Handler;

import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.tblnative.TBLNativeUnit;
import com.taboola.android.tblnative.TBLRecommendationRequestCallback;
import com.taboola.android.tblnative.TBLRecommendationsRequest;

public final class RecommendationRequestIdCallback implements TBLAdvertisingIdInfo.AdvertisingIdCallback {
    public final RecommendationsFetcher owner;
    public final TBLRecommendationsRequest request;
    public final TBLRecommendationRequestCallback callback;
    public final TBLNativeUnit unit;
    public final Handler handler;

    public RecommendationRequestIdCallback(RecommendationsFetcher owner, TBLRecommendationsRequest request, TBLRecommendationRequestCallback callback, TBLNativeUnit unit, Handler handler) {
        this.owner = owner;
        this.request = request;
        this.callback = callback;
        this.unit = unit;
        this.handler = handler;
    }

    @Override
    public final void onIdRetrieved(String deviceId) {
        this.request.setDeviceId(deviceId);
        RecommendationsFetcher.fetchContent(this.owner, this.request, this.callback, this.unit, this.handler);
    }

    @Override
    public final void onIdUnavailable() {
        RecommendationsFetcher.fetchContent(this.owner, this.request, this.callback, this.unit, this.handler);
    }
}
