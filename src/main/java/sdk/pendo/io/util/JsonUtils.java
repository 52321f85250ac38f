/*
 * Writes a value into a JSONArray or JSONObject and returns that same container so calls can be
 * chained. Boolean, Double, Integer and Long values are unboxed into the matching typed put
 * overload, and any other type goes through the Object overload. A JSONException is logged and
 * swallowed, so the container can come back unchanged.
 */
package sdk.pendo.io.util;

import runtime.RuntimeChecks;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sdk.pendo.io.logging.PendoLogger;

public final class JsonUtils {
    
    /**
     * Appends at the end of the array. For example, Double.NaN goes to put(double), which org.json
     * rejects with JSONException, so it is only logged and nothing is appended.
     */
    public static final JSONArray appendValue(JSONArray array, Object value) {
        RuntimeChecks.checkNotNullParameter(array, "<this>");
        RuntimeChecks.checkNotNullParameter(value, "value");
        try {
            if (value instanceof Boolean) {
                array.put(((Boolean) value).booleanValue());
            } else if (value instanceof Double) {
                array.put(((Number) value).doubleValue());
            } else if (value instanceof Integer) {
                array.put(((Number) value).intValue());
            } else if (value instanceof Long) {
                array.put(((Number) value).longValue());
            } else {
                array.put(value);
            }
        } catch (JSONException e) {
            PendoLogger.e(e);
        }
        return array;
    }

    /**
     * Replaces any existing mapping for name. Float and other Number types skip the typed branches
     * and are stored through put(String, Object).
     */
    public static final JSONObject putValue(JSONObject object, String name, Object value) {
        RuntimeChecks.checkNotNullParameter(object, "<this>");
        RuntimeChecks.checkNotNullParameter(name, "name");
        RuntimeChecks.checkNotNullParameter(value, "value");
        try {
            if (value instanceof Boolean) {
                object.put(name, ((Boolean) value).booleanValue());
            } else if (value instanceof Double) {
                object.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Integer) {
                object.put(name, ((Number) value).intValue());
            } else if (value instanceof Long) {
                object.put(name, ((Number) value).longValue());
            } else {
                object.put(name, value);
            }
        } catch (JSONException e) {
            PendoLogger.e(e);
        }
        return object;
    }
}
