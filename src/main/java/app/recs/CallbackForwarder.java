/*
 * Relays the outcome of a recommendations request from the SDK to a session. It first reports a
 * status code to the session's recommendationCallback, 1 on failure and 0 on success, and clears
 * that callback. Then it passes the exception or the response to the session's responseCallback.
 */
package app.recs;

import com.taboola.android.tblnative.TBLRecommendationRequestCallback;
import com.taboola.android.tblnative.TBLRecommendationsResponse;

public final class CallbackForwarder implements TBLRecommendationRequestCallback {
    public final RecommendationSession session;

    public CallbackForwarder(RecommendationSession session) {
        this.session = session;
    }

    @Override
    public final void onRecommendationsFailed(Throwable ex) {
        if (this.session.recommendationCallback != null) {
            this.session.recommendationCallback.onRequestComplete(1);
            // Clearing the callback makes the status report one-shot, so a later timeout or
            // repeated result finds null and reports nothing.
            this.session.recommendationCallback = null;
        }
        // responseCallback is used without a null check, so it must be set before the request
        // completes.
        this.session.responseCallback.onRecommendationsFailed(ex);
    }

    @Override
    public final void onRecommendationsFetched(TBLRecommendationsResponse res) {
        if (this.session.recommendationCallback != null) {
            this.session.recommendationCallback.onRequestComplete(0);
            this.session.recommendationCallback = null;
        }
        this.session.responseCallback.onRecommendationsFetched(res);
    }
}
