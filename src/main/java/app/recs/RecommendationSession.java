/*
 * Mutable state for one native unit's recommendations request: the request data, the listener, the
 * placement request, pending requests keyed by string, and the two callbacks. CallbackForwarder
 * and TimeoutTask both report to recommendationCallback and then set it to null. Whichever runs
 * first delivers the status, 0 for fetched, 1 for failed or 2 for timeout, and the other then
 * reports nothing.
 */
package app.recs;

import androidx.annotation.Nullable;

import com.taboola.android.listeners.TBLNativeListener;
import com.taboola.android.tblnative.TBLPlacementRequest;
import com.taboola.android.tblnative.TBLRecommendationRequestCallback;
import com.taboola.android.tblnative.TBLRecommendationsRequest;
import com.taboola.android.tblnative.TBLRequestData;

import java.util.concurrent.ConcurrentHashMap;

public final class RecommendationSession {
    public CallbackForwarder callbackForwarder;
    public final ConcurrentHashMap<String, TBLRecommendationsRequest> pendingRequests = new ConcurrentHashMap<>();
    public TBLNativeListener nativeListener;
    public TBLPlacementRequest placementRequest;
    public TBLRecommendationRequestCallback responseCallback;
    @Nullable
    public RecommendationCallback recommendationCallback;
    public final String logTag = RecommendationSession.class.getSimpleName();
    public final TimeoutTask timeoutTask = new TimeoutTask();
    public boolean fetching;
    public TBLRecommendationsRequest recommendationsRequest;
    public TBLRequestData requestData;

    // Reports status 2 to the pending callback, if any, and clears it.
    public final class TimeoutTask implements Runnable {
        TimeoutTask() {
        }

        @Override
        public final void run() {
            if (RecommendationSession.this.recommendationCallback != null) {
                RecommendationSession.this.recommendationCallback.onRequestComplete(2);
                RecommendationSession.this.recommendationCallback = null;
            }
        }
    }

    /**
     * Both arguments may be null; the fetching flag starts false.
     */
    public RecommendationSession(@Nullable TBLRequestData tBLRequestData, @Nullable TBLNativeListener tBLNativeListener) {
        this.requestData = tBLRequestData;
        this.nativeListener = tBLNativeListener;
        this.fetching = false;
    }
}
