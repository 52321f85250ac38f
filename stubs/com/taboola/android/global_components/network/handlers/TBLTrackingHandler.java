// Stand-in for the Taboola SDK's click tracking handler: reports a click before its URL opens.
package com.taboola.android.global_components.network.handlers;

import android.content.Context;
import android.util.Log;

import com.taboola.lightnetwork.protocols.http.HttpManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class TBLTrackingHandler {
    public static final String URL = "https://trc-events.taboola.com/mobile/preclick";

    private final HttpManager httpManager;

    public TBLTrackingHandler(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    public void reportPreClick(Context context, String publisherName, String clickUrl, String sdkType) {
        try {
            JSONObject body = new JSONObject().put("publisher", publisherName).put("url", clickUrl)
                    .put("sdkType", sdkType).put("app", context.getPackageName());
            httpManager.post(URL, body.toString(), new Ignored("pre-click report"));
        } catch (JSONException e) {
            Log.w("TBLTracking", "reportPreClick", e);
        }
    }
}
