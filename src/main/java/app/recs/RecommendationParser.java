/*
 * Turns a recommendations JSON response into a TBLRecommendationsResponse using one request's
 * publisher settings. parseResponse registers ItemModelConverter as the mapper's post-processor
 * for TBLItemModel. It then maps each top-level key other than "session" to a TBLPlacement, stamps
 * the placement with the settings, and wraps each item model in a TBLRecommendationItem that
 * carries the placement and the native listener. While each item model is built, the converter
 * copies the same settings onto it, groups its pixels by event, adds an isAudienceExchange flag,
 * strips fields according to the raw-data flags and keeps the remaining values as extra data.
 */
package app.recs;

import com.taboola.android.Taboola;
import com.taboola.android.listeners.TBLNativeListener;
import com.taboola.android.tblnative.TBLItemModel;
import com.taboola.android.tblnative.TBLPlacement;
import com.taboola.android.tblnative.TBLRecommendationItem;
import com.taboola.android.tblnative.TBLRecommendationsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.Logger2;
import json.JsonMapper;
import json.JsonParser;

public final class RecommendationParser {
    public static final int NO_VALUE = 0;

    /**
     * Holds one request's publisher settings; globalSettings is read from the SDK once, when the
     * config is built.
     */
    public static final class ParserConfig {
        public final int clickIgnoreTimeMs;
        public ApiConfig globalSettings = Taboola.getTaboolaImpl().getNativeGlobalEPs();
        public final String apiKey;
        public final ItemModelConverter itemModelConverter = new ItemModelConverter();
        public JsonParser jsonMapper = new JsonParser(Boolean.TRUE);
        public TBLNativeListener nativeListener;
        public final String overrideBaseUrl;
        public final boolean overrideImageLoad;
        public final String publisherName;

        /**
         * Runs on each item's raw JSON object together with the TBLItemModel built from it, so it
         * can both read that JSON and remove keys from it.
         */
        public final class ItemModelConverter implements JsonMapper.PostProcessor {

            /**
             * Seeds a mutable list with the first URL seen for an event, so later URLs for the
             * same event can be appended to it.
             */
            public final class PixelUrlList extends ArrayList<String> {
                public PixelUrlList(PixelEntry pixelEntry) {
                    add(pixelEntry.url);
                }
            }

            ItemModelConverter() {
            }

            @Override
            public final void postProcess(JSONObject eachItemJsonObject, Object convertedObject) {
                TBLItemModel tblItemModel = (TBLItemModel) convertedObject;
                tblItemModel.setPublisherName(ParserConfig.this.publisherName);
                tblItemModel.setApiKey(ParserConfig.this.apiKey);
                tblItemModel.setOverrideImageLoad(ParserConfig.this.overrideImageLoad);
                tblItemModel.setOverrideBaseUrl(ParserConfig.this.overrideBaseUrl);
                tblItemModel.setUseHttp(ParserConfig.this.globalSettings.useHttp);
                tblItemModel.setClickIgnoreTimeMs(ParserConfig.this.clickIgnoreTimeMs);
                tblItemModel.setShouldAllowNonOrganicClickOverride(ParserConfig.this.globalSettings.allowNonOrganicClickOverride);
                tblItemModel.setForceClickOnPackage(ParserConfig.this.globalSettings.forceClickOnPackage);
                try {
                    // A missing or JSON-null "pixels" key leaves the item's tracking pixel map
                    // unset.
                    if (!eachItemJsonObject.isNull("pixels")) {
                        JSONArray pixelsJsonArray = eachItemJsonObject.getJSONArray("pixels");
                        try {
                            // Groups URLs by event name. Example: pixels [{click, A}, {view, B},
                            // {click, C}] give {"click": [A, C], "view": [B]}; an entry with no
                            // event is stored under a null key.
                            HashMap pixelMap = new HashMap();
                            for (int pixelObjectCounter = 0; pixelObjectCounter < pixelsJsonArray.length(); pixelObjectCounter++) {
                                PixelEntry pixelEntry = (PixelEntry) ParserConfig.this.jsonMapper.fromJson(pixelsJsonArray.getJSONObject(pixelObjectCounter).toString(), PixelEntry.class);
                                if (pixelMap.containsKey(pixelEntry.event)) {
                                    List<String> pixelUrlList = (List) pixelMap.get(pixelEntry.event);
                                    pixelUrlList.add(pixelEntry.url);
                                    pixelMap.put(pixelEntry.event, pixelUrlList);
                                } else {
                                    pixelMap.put(pixelEntry.event, new PixelUrlList(pixelEntry));
                                }
                            }
                            tblItemModel.setTrackingPixelMap(pixelMap);
                        } catch (Exception e) {
                            Logger2.error("t", "TBRecommendationItem deserialize error: " + e.getLocalizedMessage());
                        }
                    }
                    // The flag is added before keys are stripped, so custom_data, which is never
                    // removed below, reaches the extra data map.
                    ParserConfig.addAudienceExchangeFlag(ParserConfig.this, eachItemJsonObject);
                    // Unless full raw data is enabled, origin, url, id and pixels are removed from
                    // the JSON, which keeps them out of the extra data map.
                    if (!ParserConfig.this.globalSettings.enableFullRawDataResponse) {
                        HashSet<String> keysNotToLog = new HashSet<>();
                        keysNotToLog.add("origin");
                        keysNotToLog.add("url");
                        keysNotToLog.add("id");
                        keysNotToLog.add("pixels");
                        Iterator it = keysNotToLog.iterator();
                        while (it.hasNext()) {
                            eachItemJsonObject.remove((String) it.next());
                        }
                    }
                    // With neither raw-data flag on, description, name and branding are also
                    // dropped, and thumbnail too unless the publisher loads images itself.
                    if (!ParserConfig.this.globalSettings.enableRawDataResponse && !ParserConfig.this.globalSettings.enableFullRawDataResponse) {
                        HashSet<String> keysNotToLog2 = new HashSet<>();
                        if (!ParserConfig.this.overrideImageLoad) {
                            keysNotToLog2.add("thumbnail");
                        }
                        keysNotToLog2.add("description");
                        keysNotToLog2.add("name");
                        keysNotToLog2.add("branding");
                        Iterator it2 = keysNotToLog2.iterator();
                        while (it2.hasNext()) {
                            eachItemJsonObject.remove((String) it2.next());
                        }
                    }
                    // Every remaining key is copied as a string. An exception on any key aborts
                    // the loop, and the item's extra data map is then left unset.
                    HashMap<String, String> extraMap = new HashMap<>();
                    Iterator<String> keys = eachItemJsonObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = eachItemJsonObject.getString(key);
                        if (value == null) {
                            Logger2.debug("t", "Deserialize: Value is null.");
                        } else {
                            extraMap.put(key, value);
                        }
                    }
                    tblItemModel.setExtraDataMap(extraMap);
                } catch (Exception e) {
                    Logger2.debug("t", "Failed to get value of specific key error message " + e.getLocalizedMessage());
                }
            }
        }

        public ParserConfig(String publisherName, String apiKey, String overrideBaseUrl, int clickIgnoreTimeMs, boolean overrideImageLoad, TBLNativeListener tBLNativeListener) {
            this.publisherName = publisherName;
            this.overrideBaseUrl = overrideBaseUrl;
            this.clickIgnoreTimeMs = clickIgnoreTimeMs;
            this.nativeListener = tBLNativeListener;
            this.overrideImageLoad = overrideImageLoad;
            this.apiKey = apiKey;
        }

        /**
         * Sets custom_data.isAudienceExchange to the string "true" only when origin is exactly
         * "network", and to "false" otherwise, creating custom_data if it is absent. If
         * custom_data holds something other than a JSON object, getJSONObject throws and the flag
         * is skipped with a log.
         */
        public static void addAudienceExchangeFlag(ParserConfig parserConfig, JSONObject jsonObject) {
            try {
                boolean isAudiencesExchange = false;
                String origin = "";
                if (jsonObject.has("origin")) {
                    origin = jsonObject.getString("origin");
                }
                if (origin.equals("network")) {
                    isAudiencesExchange = true;
                }
                JSONObject jsonObject2 = jsonObject.has("custom_data") ? jsonObject.getJSONObject("custom_data") : new JSONObject();
                jsonObject2.put("isAudienceExchange", String.valueOf(isAudiencesExchange));
                jsonObject.put("custom_data", jsonObject2);
            } catch (Exception e) {
                int i = RecommendationParser.NO_VALUE;
                Logger2.exception("t", String.format("Failed to add audienceExchangeFlag, probably jsonObject attribute holds non JSONObject fields, received message %s", new Object[]{e.getLocalizedMessage()}), e);
            }
        }

        public final TBLRecommendationsResponse parseResponse(String responseStr) {
            int i = RecommendationParser.NO_VALUE;
            Logger2.debug("t", "response json : " + responseStr);
            TBLRecommendationsResponse tblRecommendationsResponse = new TBLRecommendationsResponse();
            HashMap hashMap = new HashMap();
            // Register the converter so every parsed TBLItemModel receives this request's settings.
            JsonMapper mapper = this.jsonMapper.mapper;
            // The post-processor table may still be null on this mapper, so it is created before
            // the converter is added.
            if (mapper.postProcessors == null) {
                mapper.postProcessors = new HashMap<>();
            }
            mapper.postProcessors.put(TBLItemModel.class, this.itemModelConverter);
            try {
                // Each top-level key is a placement id, except "session" in any case, whose value
                // is stored as the response's session string.
                JSONObject responseJsonObject = new JSONObject(responseStr);
                Iterator keys = responseJsonObject.keys();
                while (keys.hasNext()) {
                    String placementId = (String) keys.next();
                    // Read as text so that the mapper can parse it into a TBLPlacement, which runs
                    // the converter on each item model.
                    String placementStr = responseJsonObject.getString(placementId);
                    if (placementId.equalsIgnoreCase("session")) {
                        tblRecommendationsResponse.setSession(placementStr);
                    } else {
                        TBLPlacement tblPlacement = (TBLPlacement) this.jsonMapper.fromJson(placementStr, TBLPlacement.class);
                        tblPlacement.setPublisherName(this.publisherName);
                        tblPlacement.setApikey(this.apiKey);
                        tblPlacement.setOverrideBaseUrl(this.overrideBaseUrl);
                        tblPlacement.setUseHttp(this.globalSettings.useHttp);
                        ArrayList arrayList = new ArrayList();
                        for (TBLItemModel itemModel : tblPlacement.getItemModels()) {
                            TBLRecommendationItem recommendationItem = new TBLRecommendationItem(itemModel);
                            recommendationItem.setPlacement(tblPlacement);
                            // Every item gets this config's listener, which bindImage later reads
                            // back as a weak reference.
                            recommendationItem.setTBLNativeListener(this.nativeListener);
                            arrayList.add(recommendationItem);
                        }
                        tblPlacement.setRecommendationItems(arrayList);
                        hashMap.put(placementId, tblPlacement);
                    }
                }
                // Set only after every placement has parsed; an exception on any placement leaves
                // the response without a placements map, though a session already read stays set.
                tblRecommendationsResponse.setPlacementsMap(hashMap);
            } catch (Exception e) {
                Logger2.error("t", "TBLRecommendationsResponse - Failed to get value of specific key error message " + e.getLocalizedMessage());
            }
            return tblRecommendationsResponse;
        }
    }
}
