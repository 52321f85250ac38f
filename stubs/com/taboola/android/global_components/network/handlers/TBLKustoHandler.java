// Stand-in for the Taboola SDK's error report handler: posts a report to the SDK's event server.
package com.taboola.android.global_components.network.handlers;

import com.taboola.lightnetwork.protocols.http.HttpManager;

import kusto.ErrorReport;

public final class TBLKustoHandler {
    public static final String URL = "https://kusto.taboola.com/mobile/errors";

    private final HttpManager httpManager;

    public TBLKustoHandler(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    public void sendEventToKusto(ErrorReport report, HttpManager.NetworkResponse response) {
        httpManager.post(URL, report.toJson().toString(), response);
    }
}
