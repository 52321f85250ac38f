/*
 * Static helpers around two preference stores: a named private SharedPreferences file reached
 * through the application context, and PreferenceManager's default preferences. With a null
 * context, reads return the given default, or 0 for getSharedInt. The default-store readers also
 * log exceptions and return the default. On top of these sit per-session API tokens with a
 * one-hour lifetime and a stored ANR report.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.preference.PreferenceManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * This utility class contains methods to store and retrieve objects in shared preferences.
 */
public final class PreferenceStore {

    /**
     * These keys are prefixed with the class's simple name, giving
     * "PreferenceStore.last_crash_detected_msg" and "PreferenceStore.last_crash_detected_trace".
     * Renaming the class changes the keys and strands any values already stored.
     */
    public static final String lastCrashMessageKey = PreferenceStore.class.getSimpleName() + ".last_crash_detected_msg";
    public static final String lastCrashTraceKey = PreferenceStore.class.getSimpleName() + ".last_crash_detected_trace";
    private static final String APP_API_SESSION_SHARED_PREFS_KEY = "com.taboola.android.API_SESSION_SHARED_PREFS_KEY";
    private static final String APP_API_SESSION_TIMESTAMP_SHARED_PREFS_KEY = "com.taboola.android.API_SESSION_TIMESTAMP_SHARED_PREFS_KEY";
    private static final String SESSION_SHARED_PREFERENCES_NAME = "com.taboola.android.SHARED_PREFERENCES_KEY";
    private static final String ANR_REPORT_KEY = "anrReport";
    /**
     * Returned when no token is stored for the session or the stored one is older than one hour.
     */
    private static final String INIT_SESSION_TOKEN = "init";

    /**
     * Parses the stored report string with ok.b_2 into a HashMap. When the parser yields null, a
     * new empty map is returned instead, so this method does not return null.
     */
    public static HashMap<String, String> loadAnrReport(@NonNull Context context){
        String savedAnrReportStr = getSharedString(context, ANR_REPORT_KEY, null);
        HashMap savedAnrReport = (HashMap) new ok.b_2().a(savedAnrReportStr, HashMap.class);
        if(savedAnrReport == null){
            return new HashMap<String, String>();
        }

        return savedAnrReport;
    }
    /**
     * A missing key and a null context both read as 0, so a stored 0 cannot be told apart from a
     * missing value.
     */
    public static int getSharedInt(Context context, String key) {
        if (context == null) {
            return 0;
        }

        return getSharedPreferences(context).getInt(key, 0);
    }

    /**
     * Unlike the named-file readers, this catches exceptions such as ClassCastException, thrown
     * when the key holds a non-int. It logs them and returns defaultValue.
     */
    public static int getDefaultInt(Context context, String key, int defaultValue) {
        if (context == null) {
            return defaultValue;
        }

        try {
            return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
        } catch (Exception e) {
            Logger.error("e", e.getMessage(), e);
        }
        return defaultValue;
    }

    /**
     * For example, sessionId "abc" gives "_abc", which is appended to a base key to keep each
     * session's entries separate.
     */
    public static String toPrefKey(String sessionId){
        return "_" + sessionId;
    }

    public static String getSharedString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }

        return getSharedPreferences(context).getString(key, defaultValue);
    }

    /**
     * Exceptions, such as ClassCastException when the key holds a non-String, are logged and
     * replaced by defaultValue.
     */
    public static String getDefaultString(Context context, String key, String defaultValue) {
        if (context == null) {
            return defaultValue;
        }

        try {
            return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue);
        } catch (Exception e) {
            Logger.error("e", e.getMessage(), e);
        }
        return defaultValue;
    }

    @Nullable
    public static String getSessionToken(Context context, String sessionId){
        // The token and its timestamp live under two base keys that share the same session suffix.
        String key = APP_API_SESSION_SHARED_PREFS_KEY + toPrefKey(sessionId);
        String sessionToken = getSharedString(context, key, INIT_SESSION_TOKEN);

        key = APP_API_SESSION_TIMESTAMP_SHARED_PREFS_KEY + toPrefKey(sessionId);
        // A null context or a missing timestamp gives 0, and the current time is past 0 plus one
        // hour, so "init" is returned. For example, a timestamp of 1,000,000 ms keeps the stored
        // token up to 4,600,000 ms inclusive.
        long timestamp = context != null ? getSharedPreferences(context).getLong(key, 0L) : 0L;
        // A stored token is only used within one hour of its timestamp
        return (System.currentTimeMillis() > (timestamp + TimeUnit.HOURS.toMillis(1))) ? INIT_SESSION_TOKEN : sessionToken;
    }

    public static void putSharedString(Context context, String key, String value) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = getSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();
        // apply() updates the in-memory values at once and writes to disk in the background.
        editor.putString(key, value).apply();
    }

    public static SharedPreferences getSharedPreferences(@NonNull Context context) {
        // The application context is used, so the same file is opened whichever Context is passed.
        // A null context throws here, which is why the callers check for null first.
        return context.getApplicationContext().getSharedPreferences(SESSION_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
