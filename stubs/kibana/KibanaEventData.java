// Stand-in for the Taboola SDK's Kibana event data: what a device data event is built from.
package kibana;

import android.content.Context;

import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.recs.ApiConfig;
import config.ConfigManager;

public final class KibanaEventData {
    public final String logTag = KibanaEventData.class.getSimpleName();
    public final String timestamp;
    public final String publisherId;
    public final String apiKey;
    public final TBLAdvertisingIdInfo advertisingIdInfo;
    public final Context context;
    public final ApiConfig apiConfig;
    public final ConfigManager configManager;
    public SimpleDateFormat timestampFormat;

    public KibanaEventData(String timestamp, String publisherId, String apiKey, TBLAdvertisingIdInfo advertisingIdInfo,
            Context context, ApiConfig apiConfig, ConfigManager configManager) {
        this.timestamp = timestamp;
        this.publisherId = publisherId;
        this.apiKey = apiKey;
        this.advertisingIdInfo = advertisingIdInfo;
        this.context = context;
        this.apiConfig = apiConfig;
        this.configManager = configManager;
    }

    public void initTimestampFormat() {
        timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        timestampFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
