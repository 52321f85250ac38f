// Stand-in for the Taboola SDK's Kibana handler: posts an event to the SDK's Kibana server.
package com.taboola.android.global_components.network.handlers;

import com.taboola.lightnetwork.protocols.http.HttpManager;

import org.json.JSONObject;

public final class TBLKibanaHandler {
    public static final String URL = "https://kibana.taboola.com/mobile/events";

    private final HttpManager httpManager;

    public TBLKibanaHandler(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    public void sendEvent(JSONObject event) {
        httpManager.post(URL, event.toString(), new Ignored("Kibana event"));
    }
}
