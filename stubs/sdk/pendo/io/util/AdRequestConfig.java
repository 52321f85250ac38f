// Stand-in for Pendo's settings reader of the endpoint URLs configured for the app.
package sdk.pendo.io.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the endpoint URLs configured for this app. A URL set here replaces the region's.
 */
public final class AdRequestConfig {
    public static final String PREFERENCES_NAME = "sdk.pendo.io.settings";

    private AdRequestConfig() {
    }

    public static String getDataUrl(Context context) {
        return read(context, "dataUrl");
    }

    public static String getCustomDeviceUrl(Context context) {
        return read(context, "customDeviceUrl");
    }

    public static String getCustomDataUrl(Context context) {
        return read(context, "customDataUrl");
    }

    public static String getCustomGuidesUrl(Context context) {
        return read(context, "customGuidesUrl");
    }

    private static String read(Context context, String key) {
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        return preferences.getString(key, null);
    }
}
