// Stand-in for the Taboola SDK's network manager: one HTTP client shared by its request handlers.
package com.taboola.android.global_components.network;

import com.taboola.android.global_components.network.handlers.TBLBlicassoHandler;
import com.taboola.android.global_components.network.handlers.TBLKibanaHandler;
import com.taboola.android.global_components.network.handlers.TBLKustoHandler;
import com.taboola.android.global_components.network.handlers.TBLPixelHandler;
import com.taboola.android.global_components.network.handlers.TBLRecommendationsHandler;
import com.taboola.android.global_components.network.handlers.TBLTrackingHandler;
import com.taboola.lightnetwork.protocols.http.HttpManager;

public final class TBLNetworkManager {
    private final HttpManager httpManager;
    private final TBLRecommendationsHandler recommendationsHandler;
    private final TBLKustoHandler kustoHandler;
    private final TBLKibanaHandler kibanaHandler;
    private final TBLBlicassoHandler blicassoHandler;
    private final TBLTrackingHandler trackingHandler;
    private final TBLPixelHandler pixelHandler;

    public TBLNetworkManager(HttpManager httpManager) {
        this.httpManager = httpManager;
        this.recommendationsHandler = new TBLRecommendationsHandler(httpManager);
        this.kustoHandler = new TBLKustoHandler(httpManager);
        this.kibanaHandler = new TBLKibanaHandler(httpManager);
        this.blicassoHandler = new TBLBlicassoHandler(httpManager);
        this.trackingHandler = new TBLTrackingHandler(httpManager);
        this.pixelHandler = new TBLPixelHandler(httpManager);
    }

    public HttpManager getHttpManager() {
        return httpManager;
    }

    public TBLRecommendationsHandler getRecommendationsHandler() {
        return recommendationsHandler;
    }

    public TBLKustoHandler getKustoHandler() {
        return kustoHandler;
    }

    public TBLKibanaHandler getKibanaHandler() {
        return kibanaHandler;
    }

    public TBLBlicassoHandler getBlicassoHandler() {
        return blicassoHandler;
    }

    public TBLTrackingHandler getTrackingHandler() {
        return trackingHandler;
    }

    public TBLPixelHandler getPixelHandler() {
        return pixelHandler;
    }
}
