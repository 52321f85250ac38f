package com.bitmovin.analytics.data;

import com.google.gson.Gson;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import kotlin.Unit;

/**
 * Posts samples as JSON to the backend's analytics endpoints; a failed call or an error status
 * goes to the failure callback with the call's cancel action.
 */
public final class HttpBackend implements Backend {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final OkHttpClient client;
    public final String backendUrl;
    private final Gson gson = new Gson();

    public HttpBackend(OkHttpClient client, String backendUrl) {
        this.client = client;
        // Ensures exactly one slash before the path: base and base/ both give base/analytics.
        this.backendUrl = backendUrl.endsWith("/") ? backendUrl : backendUrl + "/";
    }

    @Override
    public void send(EventData eventData, OnSuccessCallback success, OnFailureCallback failure) {
        post(backendUrl + "analytics", gson.toJson(eventData), success, failure);
    }

    @Override
    public void sendAd(AdEventData eventData, OnSuccessCallback success, OnFailureCallback failure) {
        post(backendUrl + "analytics/a", gson.toJson(eventData), success, failure);
    }

    private void post(String url, String json, OnSuccessCallback success, OnFailureCallback failure) {
        Request request = new Request.Builder().url(url).post(RequestBody.create(json, JSON)).build();
        // enqueue returns at once; the callbacks run later on OkHttp's threads, not the caller's.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (failure != null) {
                    // The cancel action lets the failure handler cancel this call.
                    failure.onFailure(e, () -> {
                        call.cancel();
                        return Unit.INSTANCE;
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                // Closed at once because only the status is read, and an unclosed response holds
                // its connection.
                response.close();
                // Only 200 to 299 counts as success. Any other status goes to failure with the
                // code in the message, e.g. "Backend answered 503".
                if (code >= 200 && code < 300) {
                    if (success != null) {
                        success.onSuccess();
                    }
                } else if (failure != null) {
                    failure.onFailure(new IOException("Backend answered " + code), () -> {
                        call.cancel();
                        return Unit.INSTANCE;
                    });
                }
            }
        });
    }
}
