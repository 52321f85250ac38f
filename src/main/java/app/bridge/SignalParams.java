/*
 * Builds signal parameters from a JSON object read through the given reader. Only the "params"
 * string and the "signal_dictionary" object of string values are used; other members are skipped.
 * The dictionary entries are then copied into the bundle, while signalDictionaryJson is filled in
 * afterwards by the caller.
 */
package app.bridge;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class SignalParams {

    public final String params;
    public String signalDictionaryJson;
    /**
     * Initialized before the constructor body runs, so the copy loop below can write to it.
     */
    public Bundle bundle = new Bundle();

    public SignalParams(
        JsonReader reader
    ) throws IOException {
        String params = "";
        Map<String, String> signalDictionary = new HashMap<>();

        reader.beginObject();

        while (reader.hasNext()) {
            String nextName = reader.nextName();
            // A null name maps to "" because a switch on a null String throws; it then falls to
            // default.
            switch (nextName != null ? nextName : "") {
                case "params":
                    params = reader.nextString();
                    break;

                case "signal_dictionary":
                    // A repeated "signal_dictionary" replaces the earlier map, and a repeated
                    // "params" likewise overwrites the earlier value.
                    signalDictionary = new HashMap<>();
                    reader.beginObject();

                    while (reader.hasNext()) {
                        // nextString accepts strings and numbers; a null, boolean or nested value
                        // makes it throw and aborts construction.
                        signalDictionary.put(reader.nextName(), reader.nextString());
                    }

                    reader.endObject();
                    break;

                default:
                    reader.skipValue();
                    break;
            }
        }

        this.params = params;
        // Consumes the closing brace of the outer object; the reader must be positioned at that
        // object's start when the constructor is called.
        reader.endObject();


        for (Map.Entry<String, String> entry : signalDictionary.entrySet()) {
            // Entries with a null key or value are left out of the bundle.
            if (entry.getKey() != null && entry.getValue() != null) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }
    }
}
