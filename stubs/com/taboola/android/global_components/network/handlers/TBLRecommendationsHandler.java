// Stand-in for the Taboola SDK's recommendations API handler.
package com.taboola.android.global_components.network.handlers;

import android.net.Uri;
import android.os.Handler;

import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import java.util.Map;

import monitor.MonitorHelper;

public final class TBLRecommendationsHandler {
    public static final String DEFAULT_HOST = "https://api.taboola.com";

    private final HttpManager httpManager;

    public TBLRecommendationsHandler(HttpManager httpManager) {
        this.httpManager = httpManager;
    }

    /** Result of one API call, with the URL that was requested (shrunk names). */
    public interface c_2 {
        void a(HttpError error, String url);

        void b(HttpResponse response, String url);
    }

    public void performRequest(String host, String publisherId, Map<String, String> params, String method, c_2 callback) {
        Uri.Builder builder = Uri.parse(host != null ? host : DEFAULT_HOST).buildUpon()
                .appendEncodedPath("1.0/json").appendPath(publisherId).appendPath(method);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        String url = builder.build().toString();
        httpManager.get(url, new HttpManager.NetworkResponse() {
            @Override
            public void onResponse(HttpResponse response) {
                callback.b(response, url);
            }

            @Override
            public void onError(HttpError error) {
                callback.a(error, url);
            }
        });
    }

    public void onNotifyClick(Handler handler, MonitorHelper monitorHelper, String overrideBaseUrl, String publisherName,
            String apiKey, String placementId, String itemType, String itemId) {
        String url = Uri.parse(overrideBaseUrl != null ? overrideBaseUrl : DEFAULT_HOST).buildUpon()
                .appendEncodedPath("1.0/json").appendPath(publisherName).appendPath("recommendations.notify-click")
                .appendQueryParameter("app.type", "mobile")
                .appendQueryParameter("app.apikey", apiKey)
                .appendQueryParameter("response.id", placementId)
                .appendQueryParameter("item.type", itemType)
                .appendQueryParameter("item.id", itemId)
                .build().toString();
        if (monitorHelper.isEnabled()) {
            monitorHelper.reportUrl(handler, url);
        }
        httpManager.get(url, new Ignored("notify-click"));
    }
}
