/*
 * Parses a response stream as JSON into SignalParams, then attaches the request's extras converted
 * to a JSON string. If that conversion throws JSONException, the string stays "{}". The result is
 * returned as an already completed future, so no further work is scheduled.
 */
package app.bridge;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import app.core.AsyncTransform;
import app.core.FutureUtils;
import app.core.PendingResult;
import app.core.SignalRequest;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseParser implements AsyncTransform {
    public final SignalRequest source;

    public ResponseParser(SignalRequest input) {
        this.source = input;
    }

    @Override
    public final PendingResult apply(Object input) throws IOException {
        SignalRequest source = this.source;
        // The input must be an InputStream; it is read with the platform default charset.
        JsonReader reader = new JsonReader(new InputStreamReader((InputStream) input));

        SignalParams signalParams = new SignalParams(reader);

        Bundle bundle = source.extras;
        // This default survives only when toJson throws.
        String signalDictionary = "{}";

        try {
            JSONObject jsonObject = services.Services.INSTANCE.signalUtils.toJson(bundle);
            signalDictionary = jsonObject.toString();
        } catch (JSONException e) {
            // Safe to ignore
        }

        signalParams.signalDictionaryJson = signalDictionary;
        return FutureUtils.immediate(signalParams);
    }
}
