/*
 * Fetches a per-publisher remote configuration, caches its raw text in shared preferences and
 * serves values from a parsed copy held in configJson. Construction takes the app context from a
 * singleton holder and starts a fetch at once. A response that parses as JSON is stored; then,
 * when a listener was passed, it is loaded into configJson and applied to the crash handler and
 * events settings that listener carries, after which every session listener gets onReady. Failures
 * in URL building, JSON parsing or the HTTP call report code 6 to the passed listener and a
 * message to every session listener. Reads go through getConfigValue, which marks the config as
 * used so later loadCachedConfig calls stop replacing it.
 */
package config;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import ads.measurement.AdContextHolder;
import ads.measurement.AdSessionListener;

import results.ConfigResponse;

import com.taboola.android.global_components.diag.gueh.exception.TBLGlobalUncaughtExceptionHandler;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.utils.TBLSdkDetailsHelper;
import com.taboola.lightnetwork.protocols.http.HttpError;
import com.taboola.lightnetwork.protocols.http.HttpManager;
import com.taboola.lightnetwork.protocols.http.HttpResponse;

import app.util2.Logger2;
import app.util2.PreferenceStore;

import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import events.EventsConfig;
import events.EventsDefaults;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager {

    /**
     * Set by getConfigValue whenever a value comes from configJson; once true, loadCachedConfig
     * refuses to load, so values already handed out stay consistent.
     */
    public boolean configUsed;
    /**
     * Parsed inner config object; null until loadCachedConfig succeeds or setConfigValue creates
     * an empty one.
     */
    public JSONObject configJson;

    public Context context;
    public TBLNetworkManager networkManager;
    /**
     * Session listeners told of readiness or errors; the concurrent queue's weakly consistent
     * iterator lets callbacks loop while listeners are removed, without
     * ConcurrentModificationException.
     */
    public ConcurrentLinkedQueue<AdSessionListener> listeners;


    /**
     * The adapter carries the handler and events config so the success path of the fetch can apply
     * remote settings to them.
     */
    public ConfigManager(TBLNetworkManager networkManager,
                         TBLGlobalUncaughtExceptionHandler tblGlobalUncaughtExceptionHandler, EventsConfig eventsConfig) {

        this.context = AdContextHolder.getInstance().context;

        this.networkManager = networkManager;
        // Must exist before the fetch, because a failed URL build reports synchronously through
        // notifyError, which iterates this queue.
        listeners = new ConcurrentLinkedQueue<>();

        ConfigResultListener listener = new ConfigResponseAdapter(this, tblGlobalUncaughtExceptionHandler, eventsConfig);

        fetchRemoteConfig(listener);
    }

    // Logs configuration errors; on success the remote config is applied to the handler and events manager it carries
    static final class ConfigResponseAdapter implements ConfigResultListener {
        /**
         * Kept so the success callback in fetchRemoteConfig can reach the manager, handler and
         * events config after casting the listener back to this type.
         */
        final ConfigManager outer;
        final TBLGlobalUncaughtExceptionHandler handler;
        final EventsConfig eventsConfig;

        ConfigResponseAdapter(ConfigManager outer, TBLGlobalUncaughtExceptionHandler handler, EventsConfig eventsConfig) {
            this.outer = outer;
            this.handler = handler;
            this.eventsConfig = eventsConfig;
        }

        /**
         * Only failure paths call onResult, each with code 6, so it only logs; the success path
         * reads this adapter's fields directly instead.
         */
        @Override
        public void onResult(ConfigResponse response) {
            Logger2.warning("ConfigManager","TaboolaImpl | internalGlobalInit | TaboolaConfigResponse error: " + response);
        }
    }




    /**
     * Publisher and id go into the URL as given, while app version, the fixed SDK version string
     * and OS release are URI-encoded. Any failure, including an empty publisher, surfaces with the
     * same generic message.
     */
    public final String buildConfigUrl(String publisher, String uniqid) throws Exception{
        String sdkv = "3.8.13";
        String osv = Build.VERSION.RELEASE;
        // Stays empty when no id is given, leaving the ui parameter blank.
        String ui = "";

        try {
            if (TextUtils.isEmpty(publisher)) {
                throw new Exception("Unable to create configuration URL");
            }

            if (!TextUtils.isEmpty(uniqid)) {
                // Replace the first three characters of the id with a fixed prefix
                if (uniqid.length() >= 3) {
                    // For example abcdef becomes tcidef, while ab is shorter than three characters
                    // and goes out unchanged.
                    uniqid = "tci".concat(uniqid.substring(3));
                }

                ui = uniqid;
            }

            return String.format("https://cdn.taboola.com/mobile-config/%s/confV1_0/taboolaConfig.json?ui=%s&appv=%s&sdkv=%s&osv=%s",
                    publisher, ui, Uri.encode(TBLSdkDetailsHelper.getAppVersion(context)), Uri.encode(sdkv), Uri.encode(osv));

        } catch (Exception e) {
            // Rethrowing with a fixed message drops the cause, so callers and listeners only ever
            // see this text.
            throw new Exception("Unable to create configuration URL");
        }

    }


    /**
     * The listener may be null, as setPublisher passes; then the success path skips loading
     * configJson and applying handler and events settings, and only session listeners hear the
     * outcome.
     */
    public final void fetchRemoteConfig(ConfigResultListener listener) {

        String publisherId = PreferenceStore.getSharedString(context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);

        // Returns without calling the listener or any session listener when no publisher is
        // stored.
        if (TextUtils.isEmpty(publisherId)) {
            Logger2.info("ConfigManager","getConfigFromRemote | publisher is N/A. Will not " + "fetch configuration.");
            return;
        }

        Logger2.info("ConfigManager","getConfigFromRemote | publisher = " + publisherId);

        HttpManager httpManager = networkManager.getHttpManager();

        String uniqueIdentifier = PreferenceStore.getSharedString(context, "com.taboola.android.CONFIGURATION_UNIQUE_ID", null);

        // The id is generated once and persisted, so every later fetch on this install sends the
        // same value.
        if (TextUtils.isEmpty(uniqueIdentifier)) {
            uniqueIdentifier = UUID.randomUUID().toString();
            PreferenceStore.putSharedString(context, "com.taboola.android.CONFIGURATION_UNIQUE_ID", uniqueIdentifier);
        }

        String url;

        try {
            url = buildConfigUrl(publisherId, uniqueIdentifier);
        } catch (Exception exception) {
            if (listener != null) {
                // Code 6 is the value used for every failure this method reports.
                ConfigResponse configResponse = new ConfigResponse(exception.getMessage(), 6);
                listener.onResult(configResponse);
            }

            notifyError(exception.getMessage());
            return;
        }


        Logger2.info("ConfigManager","getConfigFromRemote: " + url);

        httpManager.get(url, new HttpManager.NetworkResponse() {
            @Override
            public void onResponse(HttpResponse response1) {
                try {
                    // Parsed only to validate the body; the object is discarded and
                    // loadCachedConfig parses the stored text again.
                    new JSONObject(response1.mMessage);
                } catch (JSONException jsonException) {
                    Logger2.info("ConfigManager", "");
                    // An invalid body clears the cached text, so a later loadCachedConfig finds it
                    // empty and returns false.
                    PreferenceStore.putSharedString(context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", "");
                    if (listener != null) {
                        ConfigResponse configResponse = new ConfigResponse(jsonException.getMessage(), 6);
                        listener.onResult(configResponse);
                    }

                    notifyError(jsonException.getMessage());
                    return;
                }

                String message = response1.mMessage;
                Logger2.info("ConfigManager", message);
                PreferenceStore.putSharedString(context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", message);
                if (listener != null) {
                    // Any non-null listener reaching this path must be a ConfigResponseAdapter for
                    // this cast to succeed.
                    ConfigResponseAdapter listenerA = (ConfigResponseAdapter)listener;
                    // Loads the just-stored text only if configJson is still null and nothing was
                    // read yet; otherwise the earlier config stays in force and the values below
                    // come from it.
                    listenerA.outer.loadCachedConfig();
                    ConfigManager manager = listenerA.outer;
                    TBLGlobalUncaughtExceptionHandler handler = listenerA.handler;
                    EventsConfig eventsConfig = listenerA.eventsConfig;


                    if (handler != null) {
                        // The setGUEH value, true unless the config says otherwise, is passed to
                        // the handler.
                        handler.b(manager.getConfigBoolean(null, "setGUEH", true));
                    }
                    else {

                        Logger2.warning("ConfigManager","Trying to setup GUEH but it's null.");
                    }

                    if (eventsConfig != null) {
                        boolean setupVal = manager.getConfigBoolean(null, "eventsManagerEnable", true);
                        synchronized (eventsConfig) {
                            eventsConfig.eventsEnabled = setupVal;
                        }

                        int settingQueue;
                        synchronized (eventsConfig) {
                            // settings must be non-null here, or requireNonNull throws out of the
                            // callback before onReady is sent.
                            Objects.requireNonNull(eventsConfig.settings);
                            // The current shared maximum becomes the fallback when the config has
                            // no eventsManagerMaxQueue.
                            settingQueue = EventsDefaults.maxQueue;
                        }

                        // Example: a config value of 200 sets the shared maximum to 200; a
                        // non-numeric value throws NumberFormatException here.
                        int maxQueue = Integer.valueOf(manager.getConfigValue(null, "eventsManagerMaxQueue", String.valueOf(settingQueue)));
                        synchronized (eventsConfig) {
                            if (eventsConfig.settings != null) {
                                // maxQueue is read through the class, so this changes the maximum
                                // for every events config, not only this one.
                                EventsDefaults.maxQueue = maxQueue;
                            }
                        }
                    }
                    else {
                        Logger2.warning("ConfigManager","Trying to setup EventsManager, but it's null.");
                    }
                }

                // Each session listener gets onReady after a valid body, even when no listener was
                // passed and configJson was not reloaded.
                Iterator<AdSessionListener> iterator = listeners.iterator();

                while (iterator.hasNext())   {
                    iterator.next().onReady();
                }

            }

            @Override
            public void onError (HttpError error) {
                String message = error.mMessage;

                if (listener != null) {
                    ConfigResponse configResponse = new ConfigResponse(message, 6);
                    listener.onResult(configResponse);
                }

                notifyError(message);
            }

        });

    }


    /**
     * Example: with no config entry and a default of 500 this returns 500; a non-numeric config
     * value makes parseLong throw.
     */
    public final long getSyncUnitsTimeout(long defaultValue) {
        String timeout = getConfigValue((String)null, "syncUnitsTimeout", String.valueOf(defaultValue));
        return Long.parseLong(timeout);
    }

    /**
     * Checks the placement's object first, using its value only if non-empty, then the
     * placementDefault object; a null or absent placement goes straight to placementDefault. Any
     * exception is logged and the default returned.
     */
    public final String getConfigValue(String placement, String key, String defaultValue) {
        try {
            JSONObject config = configJson;
            if (config != null) {

                JSONObject placementObj = null;

                if (placement != null) {
                    placementObj = config.optJSONObject(placement);
                }

                if (placementObj != null) {
                    String settingValue = placementObj.optString(key, (String) null);
                    if (!TextUtils.isEmpty(settingValue)) {
                        configUsed = true;
                        return settingValue;
                    }
                }

                // Example: with placementDefault holding k=3 and placement p lacking k, asking p
                // for k returns 3.
                JSONObject defaultObj = configJson.optJSONObject("placementDefault");
                if (defaultObj != null) {
                    // configUsed is set as soon as placementDefault exists, even when it lacks the
                    // key and the caller's default comes back.
                    configUsed = true;
                    return defaultObj.optString(key, defaultValue);
                }
            }

        } catch (Exception ex) {
            Log.e("ConfigManager", "getConfigValue | error: " + ex.getMessage());
        }

        return defaultValue;
    }

    /**
     * Boolean.parseBoolean yields true only for true in any letter case, so a stored yes or 1
     * reads as false.
     */
    public final boolean getConfigBoolean(String placementId, String settingKey, boolean defaultValue) {
        return Boolean.parseBoolean(getConfigValue(placementId, settingKey, String.valueOf(defaultValue)));
    }

    /**
     * Returns true when configJson holds a config afterwards. A configJson already set, even by
     * setConfigValue, is kept and the cache is not read.
     */
    public final boolean loadCachedConfig() {
        if (!configUsed) {
            if (configJson == null) {
                Context context = this.context;
                String cachedConfig = PreferenceStore.getSharedString(context, "com.taboola.android.CONFIGURATION_SHARED_PREFS_KEY", (String) null);

                if (TextUtils.isEmpty(cachedConfig)) {
                    Logger2.warning("ConfigManager","Cached configuration is empty");
                    return false;
                }

                JSONObject json = null;

                try {
                    JSONObject jsonObj = new JSONObject(cachedConfig);
                    // Only the nested object under the wrapper key is kept; if that key is
                    // missing, configJson ends up null and false is returned.
                    json = jsonObj.optJSONObject("taboolaConfig");
                } catch (JSONException e) {
                    Log.e("ConfigManager", "parseJson | JSONException: " + e.getMessage());
                } catch (NullPointerException e) {
                    Log.e("ConfigManager", "parseJson | NullPointerException: " + e.getMessage());
                } catch (Exception e) {
                    Log.e("ConfigManager", "parseJson | error: " + e.getMessage());
                }

                // After any parse failure json is still null, so a broken cache leaves configJson
                // null.
                configJson = json;
            }

            return (configJson != null ? true : false);
        } else {
            Logger2.info("ConfigManager","Someone already used a value from ConfigManager, not loading new configuration.");
            return false;
        }
    }

    @Nullable
    public final String getConfigJsonString() {
        JSONObject json = configJson;

        if (json == null) {
            return null;
        } else {
            try {
                return json.toString();
            } catch (Exception ex) {
                Logger2.warning("ConfigManager","getConfigurationAsJsonString | " + ex.getMessage());

                return "";
            }
        }
    }

    public final void notifyError(String message) {
        // Calls onError on each session listener in insertion order; with none registered it does
        // nothing.
        Iterator<AdSessionListener> iterator = listeners.iterator();
        while(iterator.hasNext()) {
            iterator.next().onError(message);
        }
    }

    /**
     * Writes into configJson in memory only, creating it if needed; nothing here reaches shared
     * preferences. An existing placement object is merged into, so its other keys survive.
     */
    public final void setConfigValue(String placement, String key, String value) {
        try {
            JSONObject keyValueObj;

            if (configJson == null) {
                configJson = new JSONObject();
            }

            if (!TextUtils.isEmpty(placement)) {
                JSONObject object = configJson.optJSONObject(placement);
                keyValueObj = object != null ? object : new JSONObject();
                keyValueObj.put(key, value);
                configJson.put(placement, keyValueObj);
            }
            else {
                // An empty or null placement stores the value under placementUnknown.
                keyValueObj = configJson.optJSONObject("placementUnknown");

                if (keyValueObj == null) {
                    keyValueObj = new JSONObject();
                }

                keyValueObj.put(key, value);
                configJson.put("placementUnknown", keyValueObj);
            }
        }
        catch (Exception ex) {
            // Any error from the JSON calls is logged and the value is dropped.
            Log.e("ConfigManager", "set | Error: " + ex.getMessage());
        }
    }

    /**
     * A null or empty stored publisher counts as empty, so any non-empty new publisher is stored
     * and fetched; repeating the current one does nothing.
     */
    public final void setPublisher(String publisher) {

        String currentPublisher = PreferenceStore.getSharedString(context, "com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", null);

        if (TextUtils.isEmpty(currentPublisher)) {
            currentPublisher = "";
        }

        // Store a changed publisher and fetch its configuration
        if (!TextUtils.isEmpty(publisher) && !publisher.equals(currentPublisher)) {
            PreferenceStore.putSharedString(context,"com.taboola.android.CONFIGURATION_PUBLISHER_SHARED_PREFS_KEY", publisher);
            // With no listener, only session listeners hear the result, and this fetch does not
            // reload configJson.
            this.fetchRemoteConfig((ConfigResultListener)null);
        }

    }

    public final void setConfigBoolean(String placement, String key, boolean value) {
        // Stored as the string true or false, which getConfigBoolean reads back.
        this.setConfigValue(placement, key, String.valueOf(value));
    }

    public final void removeListener(AdSessionListener listener) {
        // Removes one listener equal to the argument; an absent listener is ignored.
        listeners.remove(listener);
    }

}
