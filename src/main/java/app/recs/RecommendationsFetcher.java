/*
 * Sends recommendation requests and turns their responses into placements. The constructor
 * overlays remote config values onto the ApiConfig from getNativeGlobalEPs. fetchContent adds API
 * params and a fresh request id, records the request in the unit's session, and hands query
 * parameters to the recommendations handler together with a RecommendationsResponseHandler. On
 * success that handler calls onSuccessfulResponse, which matches the id back to the stored
 * request, parses the message, prepares each placement, saves the session token and time under
 * ConfigReader.lock, and calls the callback. Failures reach the callback through notifyFailure.
 */
package app.recs;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.taboola.android.Taboola;
import com.taboola.android.global_components.advertisingid.TBLAdvertisingIdInfo;
import com.taboola.android.global_components.monitor.TBLUrlParamsChange;
import com.taboola.android.global_components.network.TBLNetworkManager;
import com.taboola.android.global_components.network.handlers.TBLRecommendationsHandler;
import com.taboola.android.tblnative.TBLNativeUnit;
import com.taboola.android.tblnative.TBLPlacement;
import com.taboola.android.tblnative.TBLPlacementRequest;
import com.taboola.android.tblnative.TBLRecommendationItem;
import com.taboola.android.tblnative.TBLRecommendationRequestCallback;
import com.taboola.android.tblnative.TBLRecommendationsRequest;
import com.taboola.android.tblnative.TBLRecommendationsResponse;

import ads.measurement.AdContextHolder;
import app.bridge.ConfigKeys;
import app.util2.Logger2;
import app.util2.PreferenceStore;
import config.ConfigManager;
import monitor.MonitorHelper;
import constants.Constants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class RecommendationsFetcher {
    public final String logTag = RecommendationsFetcher.class.getSimpleName();
    public final Context appContext = AdContextHolder.getInstance().context;
    public final TBLNetworkManager networkManager;
    /**
     * Maps each native unit to its RecommendationSession; fetchContent and onSuccessfulResponse
     * both stop early when a unit has no session.
     */
    public SessionRegistry requestHolders;
    public final ApiConfig apiConfig;
    public final TBLRecommendationsHandler recommendationsHandler;
    public final TBLAdvertisingIdInfo advertisingIdInfo;
    public final ConfigManager remoteConfig;
    public final MonitorHelper urlParamsSource;
    public final String publisherId;
    public final String apiKey;
    /**
     * Passed to the response parser's config for every response.
     */
    public int batchSize = 300;
    public ClassicFetchQueue fetchQueue;

    public RecommendationsFetcher(final TBLAdvertisingIdInfo adIdInfo, final ConfigManager configManager, final TBLNetworkManager networkManager, final MonitorHelper urlParamsSource, final String publisherId, final String publisherKey) {
        this.advertisingIdInfo = adIdInfo;
        this.apiConfig = Taboola.getTaboolaImpl().getNativeGlobalEPs();
        this.remoteConfig = configManager;
        this.networkManager = networkManager;
        this.recommendationsHandler = networkManager.getRecommendationsHandler();
        this.urlParamsSource = urlParamsSource;
        this.fetchQueue = new ClassicFetchQueue(configManager, networkManager);
        this.publisherId = publisherId;
        this.apiKey = publisherKey;
        this.requestHolders = new SessionRegistry();
        // Each lookup passes the current field as its default, so a key missing from remote config
        // keeps the value already in apiConfig.
        this.apiConfig.allowNonOrganicClickOverride = this.remoteConfig.getConfigBoolean(null, "allowNonOrganicClickOverride", this.apiConfig.allowNonOrganicClickOverride);
        this.apiConfig.enableRawDataResponse = this.remoteConfig.getConfigBoolean(null, "enabledRawDataResponse", this.apiConfig.enableRawDataResponse);
        this.apiConfig.enableFullRawDataResponse = this.remoteConfig.getConfigBoolean(null, "enableFullRawDataResponse", this.apiConfig.enableFullRawDataResponse);
        this.apiConfig.useHttp = this.remoteConfig.getConfigBoolean(null, "useHttp", this.apiConfig.useHttp);
        this.apiConfig.apiKey = this.remoteConfig.getConfigValue(null, ConfigKeys.getKey(9), this.apiConfig.apiKey);
        this.apiConfig.enableSessionTracking = this.remoteConfig.getConfigBoolean(null, ConfigKeys.getKey(8), this.apiConfig.enableSessionTracking);
        // setHost sets host to null when the configured value fails its checks, and that host is
        // what performRequest and the parser config later receive.
        this.apiConfig.setHost(this.remoteConfig.getConfigValue(null, ConfigKeys.getKey(10), this.apiConfig.host));
        final String configValue = this.remoteConfig.getConfigValue(null, "apiParams", null);
        // apiParams is replaced only when the remote value is non-empty; otherwise it keeps what
        // it held, possibly null.
        if (!TextUtils.isEmpty(configValue)) {
            final Map<String, String> apiParams = this.apiConfig.parseApiParams(configValue);
            // Kept as a HashMap because fetchContent later puts user.opt_out into this same map.
            final HashMap<String, String> apiParams2 = new HashMap<String, String>();
            apiParams2.putAll(apiParams);
            this.apiConfig.apiParams = apiParams2;
        }
        this.apiConfig.enableSdkDetails = this.remoteConfig.getConfigBoolean(null, ConfigKeys.getKey(20), this.apiConfig.enableSdkDetails);
    }

    public static void fetchContent(final RecommendationsFetcher fetcher, final TBLRecommendationsRequest request, final TBLRecommendationRequestCallback callback, final TBLNativeUnit unit, final Handler handler) {
        // The kill-switch check comes before any other work and fails the callback with
        // INTERNAL_1.
        if (Taboola.getTaboolaImpl().isKillSwitchEnabled(null)) {
            fetcher.notifyFailure(callback, new Throwable("INTERNAL_1"));
            Logger2.error(fetcher.logTag, "fetchContent | INTERNAL_1");
            return;
        }
        Map<String, String> apiParams = fetcher.apiConfig.apiParams;
        // A new map is written back to apiConfig, so the map and its opt-out entry persist across
        // later calls.
        if (apiParams == null) {
            apiParams = new HashMap<String, String>();
        }
        // Set to the string "true" or "false" from the b field on every call, overwriting any
        // configured user.opt_out.
        apiParams.put("user.opt_out", fetcher.advertisingIdInfo.b ? "true" : "false");
        fetcher.apiConfig.apiParams = apiParams;
        for (final String key : apiParams.keySet()) {
            request.putApiParam(key, apiParams.get(key));
        }
        // A random UUID per call keys the pending request and is sent as req_id, which links the
        // response back to it.
        final String requestId = UUID.randomUUID().toString();
        final RecommendationSession session = fetcher.requestHolders.getSession(unit);
        // Without a session, the method only logs and returns; nothing is stored or sent.
        if (session == null) {
            Logger2.info(fetcher.logTag, "fetchRecommendations tblRequestHolder for tblNativeUnit is null");
            return;
        }
        session.pendingRequests.put(requestId, request);
        final MonitorHelper urlParamsSource = fetcher.urlParamsSource;
        final Map<String, String> queryParameters = request.generateQueryParameters();
        if (urlParamsSource.isEnabled() && urlParamsSource.hasParams()) {
            final TBLUrlParamsChange tblUrlParamsChange = (TBLUrlParamsChange)urlParamsSource.getChange(Constants.CODE);
            if (tblUrlParamsChange != null && !TextUtils.isEmpty(tblUrlParamsChange.getParams())) {
                // Params look like "a=1&b="; splitting with limit -1 keeps the empty value, so b
                // maps to "". Each pair overrides a query parameter of the same name.
                final String[] pairs = tblUrlParamsChange.getParams().split("&");
                for (int length = pairs.length, i = 0; i < length; ++i) {
                    final String[] pair = pairs[i].split("=", -1);
                    queryParameters.put(pair[0], pair[1]);
                }
            }
        }
        // Put after the monitor params, so a req_id among them is overwritten by this request's
        // id.
        queryParameters.put("req_id", requestId);
        final TBLRecommendationsHandler recommendationsHandler = fetcher.recommendationsHandler;
        final String host = fetcher.apiConfig.host;
        final String publisherId = fetcher.publisherId;
        // The response handler carries requestId, callback, unit and handler, so the reply can be
        // matched up in onSuccessfulResponse.
        final RecommendationsResponseHandler recommendationsResponseHandler = new RecommendationsResponseHandler(fetcher, handler, requestId, callback, unit);
        recommendationsHandler.performRequest(host, publisherId, queryParameters, "recommendations.multiple-get", recommendationsResponseHandler);
    }

    /**
     * Called from RecommendationsResponseHandler.b, which turns any exception thrown here into a
     * failure callback.
     */
    public static void onSuccessfulResponse(final RecommendationsFetcher fetcher, final String message, final String requestId, final TBLRecommendationRequestCallback callback, final TBLNativeUnit unit, final Handler handler) {
        final RecommendationSession session = fetcher.requestHolders.getSession(unit);
        if (session == null) {
            Logger2.info(fetcher.logTag, "onSuccessfulResponse tblRequestHolder for tblNativeUnit is null");
            return;
        }
        final TBLRecommendationsRequest tblRecommendationsRequest = session.pendingRequests.get(requestId);
        if (tblRecommendationsRequest == null) {
            Logger2.error(fetcher.logTag, "TBRecommendationsRequest - requestId was not found");
            fetcher.notifyFailure(callback, new Throwable("TBRecommendationsRequest - requestId was not found"));
            return;
        }
        // Once the entry is removed, a second response with the same id finds nothing and ends in
        // the not-found failure.
        session.pendingRequests.remove(requestId);
        TBLRecommendationsResponse response;
        try {
            response = new RecommendationParser.ParserConfig(fetcher.publisherId, fetcher.apiKey, fetcher.apiConfig.host, fetcher.batchSize, fetcher.apiConfig.enableSessionTracking, session.nativeListener).parseResponse(message);
        }
        catch (final Exception ex) {
            // A parser exception is logged and treated like a null result, so both end in the
            // deserialize failure below.
            Logger2.exception("t", ex.getMessage(), ex);
            response = null;
        }
        if (response == null) {
            Logger2.error(fetcher.logTag, "Unable to deserialize TBRecommendationResponse");
            fetcher.notifyFailure(callback, new Throwable("Unable to deserialize TBRecommendationResponse"));
            return;
        }
        for (final Map.Entry<String, TBLPlacement> entry : response.getPlacementsMap().entrySet()) {
            final TBLPlacement tblPlacement = entry.getValue();
            TBLPlacementRequest placementRequest;
            // A placement whose name has no matching placement request falls back to the first
            // placement request in the map.
            if ((placementRequest = tblRecommendationsRequest.getPlacementRequests().get(entry.getKey())) == null) {
                placementRequest = tblRecommendationsRequest.getPlacementRequests().values().iterator().next();
            }
            final boolean available = placementRequest.getAvailable();
            tblPlacement.setHasReportedAvailability(available);
            if (available) {
                // For an available placement, each item with a non-empty tracking map has its "i"
                // entry passed to the pixel handler's a method.
                final Iterator<TBLRecommendationItem> iterator = tblPlacement.getItems().iterator();
                while (iterator.hasNext()) {
                    final Map<String, List<String>> trackingPixelMap = iterator.next().getTrackingPixelMap();
                    if (trackingPixelMap != null && !trackingPixelMap.isEmpty()) {
                        final List<String> list = trackingPixelMap.get("i");
                        fetcher.networkManager.getPixelHandler().a(handler, fetcher.urlParamsSource, list, "i");
                    }
                }
            }
            // Each placement gets a next-batch request built from its name and the same callback.
            tblPlacement.setNextBatchRequest(tblRecommendationsRequest.createNextBatchRequest(entry.getKey(), callback));
            tblPlacement.setName(entry.getKey());
            if (fetcher.urlParamsSource.isEnabled()) {
                handler.post(new com.taboola.android.tblnative.a_2(fetcher, tblPlacement, tblRecommendationsRequest));
            }
        }
        final String sessionToken = response.getSession();
        final String publisherId = fetcher.publisherId;
        // Same lock as ConfigReader.getConfigValue, so a read there cannot run between these two
        // writes.
        synchronized (ConfigReader.lock) {
            // Both keys end in the publisher id passed through toPrefKey, so each publisher keeps
            // its own token and time.
            PreferenceStore.putSharedString(ConfigReader.appContext, "com.taboola.android.API_SESSION_SHARED_PREFS_KEY" + PreferenceStore.toPrefKey(publisherId), sessionToken);
            final Context timestampContext = ConfigReader.appContext;
            final long currentTimeMillis = System.currentTimeMillis();
            final String timestampKey = "com.taboola.android.API_SESSION_TIMESTAMP_SHARED_PREFS_KEY" + PreferenceStore.toPrefKey(publisherId);
            // Only the timestamp write checks for a null context.
            if (timestampContext != null) {
                PreferenceStore.getSharedPreferences(timestampContext).edit().putLong(timestampKey, currentTimeMillis).apply();
            }
        }
        // The callback runs only after the token and time are stored.
        callback.onRecommendationsFetched(response);
    }

    /**
     * A null callback is ignored, so any path can report failure even when no callback was given.
     */
    public final void notifyFailure(final TBLRecommendationRequestCallback callback, @NonNull final Throwable t) {
        if (callback != null) {
            callback.onRecommendationsFailed(t);
        }
    }
}
