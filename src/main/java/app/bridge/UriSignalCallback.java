/*
 * Delivers a single signal URI or an error to a ResultCallback on behalf of an AdSignalsService.
 * It counts successes and, when the service tracks single URIs, reports the URI with its tracking
 * parameter set to "1".
 */
package app.bridge;

import android.net.Uri;
import android.os.RemoteException;

import java.util.Collections;

import app.core.ResultCallback;
import app.core.ResultListener;

import app.util.LogUtil;

public final class UriSignalCallback implements ResultListener {
    public final AdSignalsService service;
    public final ResultCallback callback;

    public UriSignalCallback(AdSignalsService adSignalsService, ResultCallback callback) {
        this.service = adSignalsService;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object uri) {
        Uri uri2 = (Uri) uri;
        try {
            // The counter goes up before delivery, so it also counts results whose callback then
            // throws.
            this.service.successCounter.getAndIncrement();
            this.callback.onResult(Collections.singletonList(uri2));
            if (this.service.trackSingleUri) {
                Uri instrumentedUrl = AdSignalsService.appendParameter(uri2, this.service.trackingParameter, "1");
                // Reporting happens only after onResult returns normally; a RemoteException skips
                // it.
                this.service.urlReporter.report(instrumentedUrl.toString());
            }
        } catch (RemoteException e) {
            LogUtil.log("", e);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        try {
            ResultCallback callback = this.callback;
            String valueOf = String.valueOf(th.getMessage());
            // Example: a failure with the message "timeout" reports "Internal error: timeout".
            callback.onError(new StringBuilder("Internal error: ".length() + valueOf.length()).append("Internal error: ").append(valueOf).toString());
        } catch (RemoteException e) {
            LogUtil.log("", e);
        }
    }
}
