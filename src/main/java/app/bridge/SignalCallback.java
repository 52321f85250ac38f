/*
 * Result listener whose behaviour depends on a kind set by its constructors. Kind 0 forwards
 * signal URIs or errors to a ResultCallback and reports trackable URIs through the service. Kind 3
 * sends a map as a "sendMessageToNativeJs" message to the JsMessageTarget it receives. Instances
 * built with a string target and a MarkerStore delegate can also create the named marker file.
 * Target and delegate change meaning with the kind, so each method casts them to the type its role
 * expects.
 */
package app.bridge;

import android.net.Uri;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.core.JsMessageTarget;
import app.core.ResultCallback;
import app.core.ResultListener;

import app.logging.AppLogger;
import app.storage.MarkerStore;
import app.util.LogUtil;

public final class SignalCallback implements ResultListener {
    // Role selector; each constructor sets its own value
    public final int kind;
    public final Object target;
    public final Object delegate;

    public SignalCallback(AdSignalsService service, ResultCallback callback) {
        super();
        this.kind = 0;
        this.delegate = service;
        this.target = callback;
    }

    /**
     * Generic constructor: the caller picks the kind and must pass a target and delegate whose
     * types match the casts that kind's methods perform.
     */
    public SignalCallback(Object target, Object delegate, int kind) {
        super();
        this.kind = kind;
        this.target = target;
        this.delegate = delegate;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // Only kind 0 reacts to a failure; every other kind ignores it.
        switch (this.kind) {
            case 0:
                try {
                    ResultCallback callback = (ResultCallback) this.target;
                    // A null message becomes "null", so a failure with no message reports
                    // "Internal error: null".
                    String valueOf = String.valueOf(throwable.getMessage());
                    callback.onError(new StringBuilder("Internal error: ".length() + valueOf.length())
                            .append("Internal error: ")
                            .append(valueOf)
                            .toString());
                } catch (RemoteException e) {
                    // The callback call can throw RemoteException; it is logged and not rethrown,
                    // so the failure path ends here.
                    LogUtil.log("", e);
                }
                break;
        }
    }

    public final boolean createMarkerFile() {
        boolean created;
        try {
            // createNewFile returns false when the file already exists, so true means this call
            // created it.
            created = this.markerFile().createNewFile();
        } catch (IOException iOException) {
            AppLogger.instance.logError(new StringBuilder(22 + ((String) this.target).length())
                    .append("Error creating marker: ")
                    .append((String) this.target).toString(), iOException);
            created = false;
        }
        return created;
    }

    public final File markerFile() {
        return ((MarkerStore) this.delegate).getFile((String) this.target);
    }

    public SignalCallback(Map msgMap) {
        super();
        this.kind = 3;
        this.target = "sendMessageToNativeJs";
        this.delegate = msgMap;
    }

    public SignalCallback() {
        super();
        this.kind = 1;
        this.target = new ByteArrayOutputStream(512);
        this.delegate = new DataOutputStream((OutputStream) this.target);
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                ArrayList<Uri> uris = (ArrayList<Uri>) result;
                try {
                    ((ResultCallback) this.target).onResult(uris);
                    // URIs are delivered first; when the service tracks lists, each trackable URI
                    // is then reported with the tracking parameter set to "1".
                    if (((AdSignalsService) this.delegate).trackUriList) {
                        Iterator<Uri> it = uris.iterator();
                        while (it.hasNext()) {
                            Uri next = it.next();
                            if (AdSignalsService.isTrackable(next)) {
                                Uri tracked = AdSignalsService.appendParameter(next, ((AdSignalsService) this.delegate).trackingParameter, "1");
                                ((AdSignalsService) this.delegate).urlReporter.report(tracked.toString());
                            }
                        }
                    }
                } catch (RemoteException e) {
                    LogUtil.log("", e);
                }
                break;
            default:
                ((JsMessageTarget) result).sendMessage((String) this.target, (Map) this.delegate);
                break;
        }
    }
}
