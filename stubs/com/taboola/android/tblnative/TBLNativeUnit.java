// Stand-in for the Taboola SDK's native unit: fetches its request through the recommendations fetcher.
package com.taboola.android.tblnative;

import android.os.Handler;
import android.os.Looper;

import app.recs.CallbackForwarder;
import app.recs.RecommendationCallback;
import app.recs.RecommendationSession;
import app.recs.RecommendationsFetcher;

public final class TBLNativeUnit {
    private final RecommendationsFetcher fetcher;
    private final TBLRecommendationsRequest request;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public long mLastExecuteTimeForAnalytics;

    public TBLNativeUnit(RecommendationsFetcher fetcher, TBLRecommendationsRequest request) {
        this.fetcher = fetcher;
        this.request = request;
    }

    /** Fetches once; the callback gets the session's completion status. */
    public void managedFetch(RecommendationCallback callback) {
        mLastExecuteTimeForAnalytics = System.currentTimeMillis();
        RecommendationSession session = fetcher.requestHolders.getSession(this);
        if (session == null) {
            callback.onRequestComplete(1);
            return;
        }
        session.recommendationCallback = callback;
        session.callbackForwarder = new CallbackForwarder(session);
        RecommendationsFetcher.fetchContent(fetcher, request, session.callbackForwarder, this, handler);
    }
}
