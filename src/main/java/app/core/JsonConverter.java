package app.core;

import org.json.JSONObject;

/** Converts a value to and from JSON. */
public interface JsonConverter {
    /**
     * Inverse of toJson; which value types are handled is up to implementations.
     */
    Object fromJson(JSONObject object);

    JSONObject toJson(Object value);
}
