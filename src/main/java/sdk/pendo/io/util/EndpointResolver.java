/*
 * Resolves the server endpoints the SDK talks to as Uri values. It prefers URLs configured through
 * AdRequestConfig for the current PendoInternal context, and otherwise falls back to a fixed
 * per-region table chosen by PendoInternal.getRegion(). The private region helpers each look up
 * one key ("data", "device", "guides") in getRegionUrls() and parse it, and the public getters put
 * the override check in front of them. The class keeps no state of its own, so each call rereads
 * the configuration and region, and any getter may return null.
 */
package sdk.pendo.io.util;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

import sdk.pendo.io.PendoInternal;
import pairs.Pair2;
import maps.MapUtils;

public final class EndpointResolver {

    /**
     * Single shared instance; the private constructor prevents others from being created.
     */
    public static final EndpointResolver instance = new EndpointResolver();

    private EndpointResolver() {
    }

    /**
     * Yields null when the region is unrecognised (getRegionUrls returns null) or the entry is
     * null or empty. Otherwise the string is parsed without any validation.
     */
    private final Uri getDataUrl() {
        String region;
        Map<String, String> regionUrls = getRegionUrls();
        Uri uri = null;
        if (regionUrls != null) {
            region = regionUrls.get("data");
        } else {
            region = null;
        }
        if (!TextUtils.isEmpty(region)) {
            uri = Uri.parse(region);
        }
        return uri;
    }

    /**
     * Same lookup as getDataUrl, keyed by "device".
     */
    private final Uri getDeviceUrl() {
        String region;
        Map<String, String> regionUrls = getRegionUrls();
        Uri uri = null;
        if (regionUrls != null) {
            region = regionUrls.get("device");
        } else {
            region = null;
        }
        if (!TextUtils.isEmpty(region)) {
            uri = Uri.parse(region);
        }
        return uri;
    }

    /**
     * Same lookup keyed by "guides"; only reached from getGuidesUri after both configured
     * overrides turn out empty.
     */
    private final Uri getGuidesUrl() {
        String region;
        Map<String, String> regionUrls = getRegionUrls();
        Uri uri = null;
        if (regionUrls != null) {
            region = regionUrls.get("guides");
        } else {
            region = null;
        }
        if (!TextUtils.isEmpty(region)) {
            uri = Uri.parse(region);
        }
        return uri;
    }

    /**
     * Public region lookup for "websocket"; no configured value is checked before the region
     * table.
     */
    public final Uri getWebsocketUrl() {
        String region;
        Map<String, String> regionUrls = getRegionUrls();
        Uri uri = null;
        if (regionUrls != null) {
            region = regionUrls.get("websocket");
        } else {
            region = null;
        }
        if (!TextUtils.isEmpty(region)) {
            uri = Uri.parse(region);
        }
        return uri;
    }

    /**
     * A non-empty configured data URL wins and is parsed by getDataUri. If the configured value is
     * "" or null, the region's "data" entry is used, which is null for an unknown region.
     */
    public Uri getBaseUri() {
        if (!TextUtils.isEmpty(AdRequestConfig.getDataUrl(PendoInternal.getContext()))) {
            return getDataUri();
        }
        return getDataUrl();
    }

    /**
     * Same override-then-region order as getBaseUri, using the custom device URL and the region's
     * "device" entry.
     */
    public Uri getDeviceUri() {
        if (!TextUtils.isEmpty(AdRequestConfig.getCustomDeviceUrl(PendoInternal.getContext()))) {
            return getCustomDeviceUri();
        }
        return getDeviceUrl();
    }

    /**
     * Switches on String.hashCode() and then confirms with equals(). A different string that
     * happens to share one of these hashes breaks out of the switch and ends at null. Matching is
     * case-sensitive, so "EU" or a null region also gives null. Each map is built fresh on every
     * call, and in every region all four keys point at the same host.
     */
    public final Map<String, String> getRegionUrls() {
        String region = PendoInternal.getRegion();
        if (region != null) {
            switch(region.hashCode()) {
                case 3248:
                    if (!region.equals("eu")) {
                        break;
                    } else {
                        return MapUtils.mapOf(new Pair2<>("device", "https://data.eu.analytics.example"), new Pair2<>("data", "https://data.eu.analytics.example"), new Pair2<>("websocket", "https://data.eu.analytics.example"), new Pair2<>("guides", "https://data.eu.analytics.example"));
                    }
                case 3398:
                    if (!region.equals("jp")) {
                        break;
                    } else {
                        return MapUtils.mapOf(new Pair2<>("device", "https://data.jpn.analytics.example"), new Pair2<>("data", "https://data.jpn.analytics.example"), new Pair2<>("websocket", "https://data.jpn.analytics.example"), new Pair2<>("guides", "https://data.jpn.analytics.example"));
                    }
                case 3742:
                    if (!region.equals("us")) {
                        break;
                    } else {
                        return MapUtils.mapOf(new Pair2<>("device", "https://data.analytics.example"), new Pair2<>("data", "https://data.analytics.example"), new Pair2<>("websocket", "https://data.analytics.example"), new Pair2<>("guides", "https://data.analytics.example"));
                    }
                case 115560:
                    if (!region.equals("uat")) {
                        break;
                    } else {
                        return MapUtils.mapOf(new Pair2<>("device", "https://data.uat.analytics-dev.example"), new Pair2<>("data", "https://data.uat.analytics-dev.example"), new Pair2<>("websocket", "https://data.uat.analytics-dev.example"), new Pair2<>("guides", "https://data.uat.analytics-dev.example"));
                    }
                case 116051:
                    if (!region.equals("us1")) {
                        break;
                    } else {
                        return MapUtils.mapOf(new Pair2<>("device", "https://us1.data.analytics.example"), new Pair2<>("data", "https://us1.data.analytics.example"), new Pair2<>("websocket", "https://us1.data.analytics.example"), new Pair2<>("guides", "https://us1.data.analytics.example"));
                    }
            }
        }
        return null;
    }

    /**
     * Three-step priority: the custom data URL, then the custom device URL, then the region's
     * "guides" entry. For example, with no custom data URL and a custom device URL set, guides
     * requests go to the device override.
     */
    public Uri getGuidesUri() {
        boolean isEmptyOrNull;
        String customDataUrl = AdRequestConfig.getCustomDataUrl(PendoInternal.getContext());
        if (customDataUrl != null && !TextUtils.isEmpty(customDataUrl)) {
            isEmptyOrNull = false;
        } else {
            isEmptyOrNull = true;
        }
        // isEmptyOrNull is true when the custom data URL is null or "", and in that case the
        // method falls through to the device check.
        if (!isEmptyOrNull) {
            return getCustomDataUri();
        }
        if (!TextUtils.isEmpty(AdRequestConfig.getCustomDeviceUrl(PendoInternal.getContext()))) {
            return getCustomDeviceUri();
        }
        return getGuidesUrl();
    }

    public Uri getDataUri() {
        return parseUri(AdRequestConfig.getDataUrl(PendoInternal.getContext()));
    }

    public Uri getCustomDeviceUri() {
        return parseUri(AdRequestConfig.getCustomDeviceUrl(PendoInternal.getContext()));
    }

    public Uri getCustomDataUri() {
        return parseUri(AdRequestConfig.getCustomDataUrl(PendoInternal.getContext()));
    }

    public Uri getCustomGuidesUri() {
        return parseUri(AdRequestConfig.getCustomGuidesUrl(PendoInternal.getContext()));
    }

    /**
     * Null and empty strings map to null so callers see one "not configured" value. Any other
     * text, even malformed, goes to Uri.parse, which builds a Uri without checking it.
     */
    private final Uri parseUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return Uri.parse(url);
    }
}
