package app.core2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** An int flag. */
public final class IntFlag extends FlagValue {
    public IntFlag(String key, int defaultValue) {
        super(1, key, Integer.valueOf(defaultValue));
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // Only the Bundle key gets the "com.google.android.gms.ads.flag." prefix; JSON and
        // preferences use the bare key.
        return bundle.getInt("com.google.android.gms.ads.flag.".concat(key), (Integer) defaultValue);
    }

    @Override
    public Object readFromJson(JSONObject json) {
        // optInt also falls back to the default when the value can't be read as an int.
        return json.optInt(key, (Integer) defaultValue);
    }

    @Override
    public Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getInt(key, (Integer) defaultValue);
    }
}
