/*
 * Builds and sends one mobileInit event when run. It reads the owner fetcher's advertising-id
 * info, context, API settings and remote config, and puts into a JSON body the publisher id, API
 * key, a formatted timestamp, a device value, SDK details, the current flags and the config
 * string. It then passes the body to the network manager's event handler. A JSON error stops
 * filling the body, but the event is still sent.
 */
package app.recs;

import android.content.Context;
import android.text.TextUtils;

import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.network.handlers.TBLKibanaHandler;
import com.taboola.android.utils.TBLSdkDetailsHelper;

import config.ConfigManager;
import kibana.KibanaEventData;
import app.util2.Logger2;

import java.util.Date;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class KibanaDeviceDataRequest implements Runnable {
    public final RecommendationsFetcher owner;
    public final String publisherId;
    public final String apiKey;

    @Override
    public final void run() {
        String publisherId = this.publisherId;
        String apiKey = this.apiKey;
        RecommendationsFetcher fetcher = this.owner;
        TBLAdvertisingIdInfo advertisingIdInfo = fetcher.advertisingIdInfo;
        Context context = fetcher.appContext;
        ApiConfig apiConfig = fetcher.apiConfig;
        ConfigManager remoteConfig = fetcher.remoteConfig;
        // The event data object supplies the timestamp format and the log tag used below.
        KibanaEventData eventData = new KibanaEventData(String.valueOf(System.currentTimeMillis()), publisherId, apiKey, advertisingIdInfo, context, apiConfig, remoteConfig);
        TBLKibanaHandler kibanaHandler = this.owner.networkManager.getKibanaHandler();
        JSONObject event = new JSONObject();
        try {
            JSONObject body = event;
            // The format is created lazily, so initTimestampFormat must run before format is
            // called on a fresh object.
            if (eventData.timestampFormat == null) {
                eventData.initTimestampFormat();
            }
            String timestamp = eventData.timestampFormat.format(new Date());
            String device = advertisingIdInfo.b();
            body.put("additional_data", TBLSdkDetailsHelper.createSdkDetailsJSON(context, null, "Taboola Android SDK - API", apiConfig.enableSdkDetails, null));
            // An empty or null value from b() is sent as the string "undefined".
            body.put("device", TextUtils.isEmpty(device) ? "undefined" : device);
            body.put("PublisherId", publisherId);
            body.put("apiKey", apiKey);
            body.put("timestamp", timestamp);
            body.put("event", "mobileInit");
            body.put("mShouldAllowNonOrganicClickOverride", apiConfig.allowNonOrganicClickOverride);
            body.put("mIsEnabledRawDataResponse", apiConfig.enableRawDataResponse);
            body.put("mIsEnabledFullRawDataResponse", apiConfig.enableFullRawDataResponse);
            body.put("mUseHttp", apiConfig.useHttp);
            Map<String, String> map = apiConfig.apiParams;
            // The mApiParams entry is left out while apiConfig holds no params map.
            if (map != null) {
                body.put("mApiParams", new JSONObject(map));
            }
            body.put("taboolaConfig", remoteConfig.getConfigJsonString());
        } catch (JSONException e) {
            Logger2.error(eventData.logTag, "TBLKibanaDeviceDataRequest | getJsonBody | Failed to extract Json from object.");
        }
        kibanaHandler.sendEvent(event);
    }

    public KibanaDeviceDataRequest(RecommendationsFetcher owner, String publisherId, String apiKey) {
        this.owner = owner;
        this.publisherId = publisherId;
        this.apiKey = apiKey;
    }
}
