package cast;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Told how the receiver answered one media request.
 */
public interface ResultCallbacks {
    /**
     * Called outside the tracker's lock, so it may call back into the tracker; data may be null.
     */
    void onResult(long requestId, int statusCode, @Nullable JSONObject data);
}
