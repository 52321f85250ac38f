// Stand-in for the Taboola SDK's response listener of fire-and-forget requests.
package com.taboola.android.global_components.network.handlers;

import android.util.Log;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

final class Ignored implements HttpManager.NetworkResponse {
    private final String what;

    Ignored(String what) {
        this.what = what;
    }

    @Override
    public void onResponse(HttpResponse response) {
    }

    @Override
    public void onError(HttpError error) {
        Log.w("TBLNetwork", what + " failed: " + error);
    }
}
