package app.core2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A long flag. */
public final class LongFlag extends FlagValue {
    public LongFlag(String key, long defaultValue) {
        super(1, key, Long.valueOf(defaultValue));
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // As with the other flags, only the Bundle key carries the prefix.
        return bundle.getLong("com.google.android.gms.ads.flag.".concat(key), (Long) defaultValue);
    }

    @Override
    public Object readFromJson(JSONObject json) {
        // optLong falls back to the default when the key is missing or the value is not numeric.
        return json.optLong(key, (Long) defaultValue);
    }

    @Override
    public Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getLong(key, (Long) defaultValue);
    }
}
