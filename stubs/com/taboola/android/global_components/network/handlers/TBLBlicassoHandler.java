// Stand-in for the Taboola SDK's image download handler.
package com.taboola.android.global_components.network.handlers;

import com.taboola.lightnetwork.protocols.http.HttpManager;

public final class TBLBlicassoHandler {
    private final HttpManager httpManager;

    public TBLBlicassoHandler(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    public void getImage(String url, HttpManager.NetworkResponse response) {
        httpManager.get(url, response);
    }
}
