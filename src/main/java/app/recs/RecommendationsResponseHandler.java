/*
 * Carries one request's id, callback, unit and handler from fetchContent to the network reply.
 * Both reply methods first report the request URL to the fetcher's url-params monitor. a then
 * reports the HttpError text as a failure, and b logs the URL and passes the response message to
 * onSuccessfulResponse.
 */
package app.recs;

import android.os.Handler;

import com.taboola.android.global_components.network.handlers.TBLRecommendationsHandler;
import com.taboola.android.tblnative.TBLNativeUnit;
import com.taboola.android.tblnative.TBLRecommendationRequestCallback;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import app.util2.Logger2;

public final class RecommendationsResponseHandler implements TBLRecommendationsHandler.c_2 {
    public final RecommendationsFetcher owner;
    public final Handler handler;
    public final String requestId;
    public final TBLRecommendationRequestCallback callback;
    public final TBLNativeUnit unit;

    public RecommendationsResponseHandler(RecommendationsFetcher owner, Handler handler, String requestId, TBLRecommendationRequestCallback callback, TBLNativeUnit unit) {
        this.owner = owner;
        this.handler = handler;
        this.requestId = requestId;
        this.callback = callback;
        this.unit = unit;
    }

    @Override
    public final void a(HttpError httpError, String url) {
        this.owner.urlParamsSource.reportUrl(this.handler, url);
        this.owner.notifyFailure(this.callback, new Throwable(httpError.toString()));
    }

    @Override
    public final void b(HttpResponse httpResponse, String url) {
        Logger2.info(this.owner.logTag, "request url : " + url);
        this.owner.urlParamsSource.reportUrl(this.handler, url);
        try {
            // Any exception from parsing, placement handling or the callback itself becomes a
            // failure callback that carries only the exception message.
            RecommendationsFetcher.onSuccessfulResponse(this.owner, httpResponse.mMessage, this.requestId, this.callback, this.unit, this.handler);
        } catch (Exception e) {
            this.owner.notifyFailure(this.callback, new Throwable(e.getMessage()));
        }
    }
}
