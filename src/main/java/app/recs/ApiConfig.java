/*
 * Holds the recommendation API settings: key, host, extra query parameters and feature flags, all
 * unset or false until something assigns them. parseApiParams turns a comma-separated string into
 * a map, and setHost keeps a host only if it passes a domain check.
 */
package app.recs;

import android.text.TextUtils;
import android.util.Log;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

public final class ApiConfig {
    public String apiKey;
    public String host;
    public Map<String, String> apiParams;
    public boolean useHttp = false;
    public boolean enableFullRawDataResponse = false;
    public boolean enableRawDataResponse = false;
    public boolean allowNonOrganicClickOverride = false;
    public boolean allowAudienceExchangeClickOverride = false;
    public String forceClickOnPackage;
    public boolean enableExtra = false;
    public boolean enableSessionTracking = false;
    public boolean enableSdkDetails = false;

    /**
     * Splits on commas, then each entry on "=", trimming keys but not values: "a=1, b=,=c,=" gives
     * {a:"1", b:""}, because "=c" has an empty key and is skipped and "=" splits to nothing. With
     * "x=1=2" only "1" is kept. A null input throws inside the try and returns an empty map.
     */
    public final Map<String, String> parseApiParams(final String params) {
        try {
            HashMap<String, String> parsed = new HashMap<>();
            String[] entries = params.split(",");
            for (int i = 0; i < entries.length; i++) {
                String[] kv = entries[i].split("=");
                if (kv.length == 0) {
                    continue;
                }
                if (kv.length == 1) {
                    Log.w("g", "getApiParams: key: " + kv[0] + " has an empty value");
                    parsed.put(kv[0].trim(), "");
                } else if (!TextUtils.isEmpty(kv[0])) {
                    parsed.put(kv[0].trim(), kv[1]);
                } else {
                    Log.w("g", "getApiParams: key is missing");
                }
            }
            return parsed;
        } catch (Exception e) {
            Log.e("g", "getApiParams() | invalid params");
            return new HashMap<>(0);
        }
    }

    /**
     * A host equal to the current one, including null to null, changes nothing. Otherwise the
     * value must contain "http" and parse as a URI whose host is one of the two listed domains or
     * a subdomain of either. Any other value, a null, or a parse failure sets host to null.
     */
    public final void setHost(String host) {
        if (!TextUtils.equals(host, this.host)) {
            try {
                if (!host.contains("http")) {
                    throw new Exception("Trying to override host name with extra property failed. An http:// or https:// prefix must be added.");
                }
                String asHost = new URI(host).getHost();
                boolean isHostNameValid = asHost.equals("taboola.com") || asHost.endsWith(".taboola.com")
                        || asHost.equals("taboolasyndication.com") || asHost.endsWith(".taboolasyndication.com");
                if (isHostNameValid) {
                    this.host = host;
                } else {
                    this.host = null;
                }
            } catch (Exception e) {
                Log.e("g", e.toString());
                this.host = null;
            }
        }
    }
}
