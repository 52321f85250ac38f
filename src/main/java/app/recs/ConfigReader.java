/*
 * Reads the stored value for a key from preferences, using the app context captured when the class
 * loads. The read runs under a lock that RecommendationsFetcher also holds while it writes session
 * data.
 */
package app.recs;

import android.content.Context;

import ads.measurement.AdContextHolder;
import app.util2.PreferenceStore;

public final class ConfigReader {
    public static final Object lock = new Object();
    public static Context appContext = AdContextHolder.getInstance().context;

    public static String getConfigValue(final String param) {
        synchronized (ConfigReader.lock) {
            String rawValue = PreferenceStore.getSessionToken(ConfigReader.appContext, param);
            return rawValue;
        }
    }
}
