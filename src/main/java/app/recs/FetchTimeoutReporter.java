/*
 * Logs the outcome of sending a fetch-timeout error report from ClassicFetchQueue. A successful
 * send logs an info line with the response, and a failed send logs an error line with the HTTP
 * error. Neither path retries or changes queue state.
 */
package app.recs;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import app.util2.Logger2;

public final class FetchTimeoutReporter implements HttpManager.NetworkResponse {
    @Override
    public final void onResponse(HttpResponse httpResponse) {
        int tag = ClassicFetchQueue.queueTag;
        Logger2.info("d", "TBLNativeFetchQueue | reportTimeoutToKusto() - Succeeded | Fetch timed out, response: " + httpResponse);
    }

    @Override
    public final void onError(HttpError httpError) {
        int tag = ClassicFetchQueue.queueTag;
        Logger2.error("d", "TBLNativeFetchQueue | reportTimeoutToKusto() - Failed | Fetch timed out, response: " + httpError);
    }
}
