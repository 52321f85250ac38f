package app.core2;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

/** A boolean flag. */
public final class BooleanFlag extends FlagValue {
    public BooleanFlag(int id, String key, Boolean defaultValue) {
        super(id, key, defaultValue);
    }

    /** The flag's current value. */
    public Object f() {
        // Reads the shared server values, not the bundle or preferences. A missing key yields the
        // default.
        return AdClientState.INSTANCE.flagReader.read(this);
    }

    @Override
    public Object readFromBundle(Bundle bundle) {
        // Bundle keys carry a fixed prefix. JSON and preference lookups use the bare key.
        return bundle.getBoolean("com.google.android.gms.ads.flag.".concat(key), (Boolean) defaultValue);
    }

    @Override
    public Object readFromJson(JSONObject json) {
        return json.optBoolean(key, (Boolean) defaultValue);
    }

    @Override
    public Object readFromPrefs(SharedPreferences prefs) {
        return prefs.getBoolean(key, (Boolean) defaultValue);
    }
}
