package com.bitmovin.analytics.license;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asks the backend's licensing endpoint whether a key may send samples for a domain.
 */
public final class LicenseCall {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public final OkHttpClient client;
    public final String licensingUrl;

    public LicenseCall(OkHttpClient client, String backendUrl) {
        this.client = client;
        // There is exactly one slash before "licensing" whether or not the base ends in one: "api"
        // and "api/" both give "api/licensing".
        this.licensingUrl = (backendUrl.endsWith("/") ? backendUrl : backendUrl + "/") + "licensing";
    }

    public void authenticate(String licenseKey, String domain, AuthenticationCallback callback) {
        // Denied at once on the caller's thread, and no request is made.
        if (licenseKey == null || licenseKey.isEmpty()) {
            callback.d(new AuthenticationResponse.Denied("No analytics licence key"));
            return;
        }
        JsonObject body = new JsonObject();
        body.addProperty("key", licenseKey);
        body.addProperty("domain", domain);
        Request request = new Request.Builder().url(licensingUrl).post(RequestBody.create(body.toString(), JSON)).build();
        // Asynchronous: the callback runs later, on the HTTP client's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.d(new AuthenticationResponse.Error(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String text = response.body() != null ? response.body().string() : "";
                    // Gson returns null for an empty body, and the null checks below turn that
                    // into Denied.
                    JsonObject answer = new Gson().fromJson(text, JsonObject.class);
                    String status = answer != null && answer.has("status") ? answer.get("status").getAsString() : "";
                    String message = answer != null && answer.has("message") ? answer.get("message").getAsString() : null;
                    // Both an HTTP success and the status "granted" are needed. Anything else is
                    // Denied with the server's message, or null.
                    if (response.isSuccessful() && "granted".equals(status)) {
                        // Kept as JSON text whatever its type.
                        String features = answer.has("features") ? answer.get("features").toString() : null;
                        callback.d(new AuthenticationResponse.Granted(licenseKey, features));
                    } else {
                        callback.d(new AuthenticationResponse.Denied(message));
                    }
                } catch (Exception e) {
                    callback.d(new AuthenticationResponse.Error(e));
                } finally {
                    // Closing releases the connection on every path.
                    response.close();
                }
            }
        });
    }
}
