package app.core2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A string flag. */
public final class StringFlag extends FlagValue {
    public StringFlag(String key, String defaultValue) {
        super(1, key, defaultValue);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        return bundle.getString("com.google.android.gms.ads.flag.".concat(key), (String) defaultValue);
    }

    @Override
    public Object readFromJson(JSONObject json) {
        // optString gives "" for a missing key, so has() is checked first to return the default
        // instead.
        return json.has(key) ? json.optString(key) : defaultValue;
    }

    @Override
    public Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getString(key, (String) defaultValue);
    }
}
