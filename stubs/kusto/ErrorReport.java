// Stand-in for the Taboola SDK's error report: the error as a JSON body.
package kusto;

import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorReport {
    private final Throwable error;

    public ErrorReport(Throwable error) {
        this.error = error;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("message", error.getMessage()).put("exception", error.getClass().getName())
                    .put("osVersion", Build.VERSION.RELEASE).put("timestamp", System.currentTimeMillis());
        } catch (JSONException e) {
            Log.w("ErrorReport", "toJson", e);
        }
        return json;
    }
}
