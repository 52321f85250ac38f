package app.core2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A float flag. */
public final class FloatFlag extends FlagValue {
    public FloatFlag(String key, float defaultValue) {
        // Every float flag gets id 1.
        super(1, key, Float.valueOf(defaultValue));
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        return bundle.getFloat("com.google.android.gms.ads.flag.".concat(key), (Float) defaultValue);
    }

    @Override
    public Object readFromJson(JSONObject json) {
        // JSON numbers come back as doubles; narrowing to float drops any precision beyond float.
        return (float) json.optDouble(key, ((Float) defaultValue).doubleValue());
    }

    @Override
    public Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getFloat(key, (Float) defaultValue);
    }
}
