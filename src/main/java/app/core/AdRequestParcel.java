/*
 * Holds one ad request's settings (slot, format, app and device data, targeting, consent, tracking
 * URLs, counters and flags) as public final fields and flattens them into an Android Parcel. The
 * constructor stores each argument in its field, turning a null blocked-category or allowed-domain
 * list into an empty list. writeToParcel writes the fields in one pass, each tagged with a numeric
 * id, inside an outer header that is opened first and closed last. A null eventIds is the only
 * field that writeToParcel skips by its own check. CREATOR is the Parcelable hook the platform
 * uses to rebuild instances.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import safeparcel.ParcelWriter;
import safeparcel.SafeParcelableBase;

/* Request object describing an ad slot configuration, extras, and targeting. */
public final class AdRequestParcel extends SafeParcelableBase {
    /**
     * The Parcelable contract requires this field. AdRequestParcelCreator has to read back the
     * same ids and value types that writeToParcel writes, so a change on one side needs the
     * matching change on the other.
     */
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new AdRequestParcelCreator();
    public final int requestId;
    @Nullable
    public final Bundle extras;
    public final AdSlot adSlot;
    public final AdFormat adFormat;
    public final String adUnitId;
    public final ApplicationInfo applicationInfo;
    @Nullable
    public final PackageInfo packageInfo;
    public final String locale;
    public final String country;
    public final String carrier;
    public final DeviceInfo deviceInfo;
    public final Bundle mediationExtras;
    public final int priority;
    public final List<String> keywords;
    /**
     * This is never null once constructed: it is an empty list when none is given, and otherwise a
     * read-only view over the caller's list.
     */
    public final List<String> blockedCategories;
    public final Bundle customTargeting;
    public final boolean isTestMode;
    public final int width;
    public final int height;
    public final float density;
    public final String contentUrl;
    public final long timestamp;
    public final String referrer;
    @Nullable
    public final List<String> allowedDomains;
    public final String pageUrl;
    public final ConsentInfo consent;
    public final long expiresAt;
    public final String sourceTag;
    public final float scale;
    public final boolean isNative;
    public final int orientation;
    public final int maxAdCount;
    public final boolean allowRewards;
    public final String rewardType;
    public final String signature;
    public final boolean useCache;
    public final int retryCount;
    public final Bundle cookies;
    public final String requestToken;
    @Nullable
    public final VideoSettings videoSettings;
    public final boolean debugMode;
    public final Bundle serverExtras;
    @Nullable
    public final String clickUrl;
    @Nullable
    public final String impressionUrl;
    @Nullable
    public final String trackingUrl;
    public final boolean hasExtras;
    /**
     * When this is null, writeToParcel writes nothing under id 53.
     */
    public final List<Integer> eventIds;
    public final String experimentId;
    public final List<String> pendingTokens;
    public final int batchSize;
    public final boolean isPaid;
    public final boolean isOffline;
    public final boolean isCached;
    public final ArrayList<String> trackingEvents;
    public final String adapterVersion;
    public final Placement placement;
    @Nullable
    public final String rewardCallback;
    public final Bundle auxExtras;

    /**
     * Assigns each argument to its field unchanged, apart from the two list wrappers below. The
     * parameter order differs from the field order: blockedCategories is passed after consent.
     * Callers must follow the signature, not the field list.
     */
    public AdRequestParcel(int requestId, Bundle extras, AdSlot adSlot, AdFormat adFormat, String adUnitId, ApplicationInfo applicationInfo, PackageInfo packageInfo, String locale, String country, String carrier, DeviceInfo deviceInfo, Bundle mediationExtras, int priority, List<String> keywords, Bundle customTargeting, boolean isTestMode, int width, int height, float density, String contentUrl, long timestamp, String referrer, List<String> allowedDomains, String pageUrl, ConsentInfo consent, List<String> blockedCategories, long expiresAt, String sourceTag, float scale, boolean isNative, int orientation, int maxAdCount, boolean allowRewards, String rewardType, String signature, boolean useCache, int retryCount, Bundle cookies, String requestToken, VideoSettings videoSettings, boolean debugMode, Bundle serverExtras, @Nullable String clickUrl, @Nullable String impressionUrl, @Nullable String trackingUrl, boolean hasExtras, List<Integer> eventIds, String experimentId, List<String> pendingTokens, int batchSize, boolean isPaid, boolean isOffline, boolean isCached, ArrayList<String> trackingEvents, String adapterVersion, Placement placement, @Nullable String rewardCallback, Bundle auxExtras) {
        this.requestId = requestId;
        this.extras = extras;
        this.adSlot = adSlot;
        this.adFormat = adFormat;
        this.adUnitId = adUnitId;
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
        this.locale = locale;
        this.country = country;
        this.carrier = carrier;
        this.deviceInfo = deviceInfo;
        this.mediationExtras = mediationExtras;
        this.priority = priority;
        this.keywords = keywords;
        // A null list becomes the shared immutable empty list. Otherwise the caller's list is
        // wrapped rather than copied, so later changes the caller makes to it show through this
        // read-only view.
        if (blockedCategories == null) {
            this.blockedCategories = Collections.emptyList();
        } else {
            this.blockedCategories = Collections.unmodifiableList(blockedCategories);
        }
        this.customTargeting = customTargeting;
        this.isTestMode = isTestMode;
        this.width = width;
        this.height = height;
        this.density = density;
        this.contentUrl = contentUrl;
        this.timestamp = timestamp;
        this.referrer = referrer;
        // Uses the same null-to-empty handling as blockedCategories.
        if (allowedDomains == null) {
            this.allowedDomains = Collections.emptyList();
        } else {
            this.allowedDomains = Collections.unmodifiableList(allowedDomains);
        }
        this.pageUrl = pageUrl;
        this.consent = consent;
        this.expiresAt = expiresAt;
        this.sourceTag = sourceTag;
        this.scale = scale;
        this.isNative = isNative;
        this.orientation = orientation;
        this.maxAdCount = maxAdCount;
        this.allowRewards = allowRewards;
        this.rewardType = rewardType;
        this.signature = signature;
        this.useCache = useCache;
        this.retryCount = retryCount;
        this.cookies = cookies;
        this.requestToken = requestToken;
        this.videoSettings = videoSettings;
        this.debugMode = debugMode;
        this.serverExtras = serverExtras;
        this.clickUrl = clickUrl;
        this.impressionUrl = impressionUrl;
        this.trackingUrl = trackingUrl;
        this.hasExtras = hasExtras;
        this.eventIds = eventIds;
        this.experimentId = experimentId;
        this.pendingTokens = pendingTokens;
        this.batchSize = batchSize;
        this.isPaid = isPaid;
        this.isOffline = isOffline;
        this.isCached = isCached;
        this.trackingEvents = trackingEvents;
        this.adapterVersion = adapterVersion;
        this.placement = placement;
        this.rewardCallback = rewardCallback;
        this.auxExtras = auxExtras;
    }

    /**
     * Writes the fields in a fixed sequence, each under the id given as the second ParcelWriter
     * argument, and passes flags on to the nested writeParcelable calls. The ids are not
     * contiguous: nothing is written under 17, 22 to 24, 32, 38 or 62.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Opens the outer header. The start position it returns is handed to finishHeader at the
        // very end, so every field write must stay between those two calls.
        int position = ParcelWriter.beginHeader(parcel, 20293);
        // The local requestId is reused as scratch storage for later int fields (priority, width,
        // height, orientation, maxAdCount, retryCount, batchSize). After the first write it no
        // longer holds the request id.
        int requestId = this.requestId;
        ParcelWriter.writeInt(parcel, 1, requestId);
        ParcelWriter.writeBundle(parcel, 2, this.extras);
        ParcelWriter.writeParcelable(parcel, 3, this.adSlot, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.adFormat, flags);
        ParcelWriter.writeString(parcel, 5, this.adUnitId);
        ParcelWriter.writeParcelable(parcel, 6, this.applicationInfo, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.packageInfo, flags);
        ParcelWriter.writeString(parcel, 8, this.locale);
        ParcelWriter.writeString(parcel, 9, this.country);
        ParcelWriter.writeString(parcel, 10, this.carrier);
        ParcelWriter.writeParcelable(parcel, 11, this.deviceInfo, flags);
        ParcelWriter.writeBundle(parcel, 12, this.mediationExtras);
        requestId = this.priority;
        ParcelWriter.writeInt(parcel, 13, requestId);
        ParcelWriter.writeStringList(parcel, 14, this.keywords);
        ParcelWriter.writeBundle(parcel, 15, this.customTargeting);
        // flag is reused the same way for isTestMode, isNative, useCache and debugMode, and
        // extraFlag for hasExtras, isPaid, isOffline and isCached.
        boolean flag = this.isTestMode;
        ParcelWriter.writeBoolean(parcel, 16, flag);
        requestId = this.width;
        ParcelWriter.writeInt(parcel, 18, requestId);
        requestId = this.height;
        ParcelWriter.writeInt(parcel, 19, requestId);
        float floatValue = this.density;
        ParcelWriter.writeFloat(parcel, 20, floatValue);
        ParcelWriter.writeString(parcel, 21, this.contentUrl);
        // Both long fields, timestamp and expiresAt, go through writeLong, under ids 25 and 31.
        long timestampValue = this.timestamp;
        ParcelWriter.writeLong(parcel, 25, timestampValue);
        ParcelWriter.writeString(parcel, 26, this.referrer);
        ParcelWriter.writeStringList(parcel, 27, this.allowedDomains);
        ParcelWriter.writeString(parcel, 28, this.pageUrl);
        ParcelWriter.writeParcelable(parcel, 29, this.consent, flags);
        ParcelWriter.writeStringList(parcel, 30, this.blockedCategories);
        long expiresAtValue = this.expiresAt;
        ParcelWriter.writeLong(parcel, 31, expiresAtValue);
        ParcelWriter.writeString(parcel, 33, this.sourceTag);
        floatValue = this.scale;
        ParcelWriter.writeFloat(parcel, 34, floatValue);
        requestId = this.orientation;
        ParcelWriter.writeInt(parcel, 35, requestId);
        requestId = this.maxAdCount;
        ParcelWriter.writeInt(parcel, 36, requestId);
        boolean rewardsFlag = this.allowRewards;
        ParcelWriter.writeBoolean(parcel, 37, rewardsFlag);
        ParcelWriter.writeString(parcel, 39, this.rewardType);
        // isNative is written under id 40, after the reward fields, not at the position where its
        // field is declared.
        flag = this.isNative;
        ParcelWriter.writeBoolean(parcel, 40, flag);
        ParcelWriter.writeString(parcel, 41, this.signature);
        flag = this.useCache;
        ParcelWriter.writeBoolean(parcel, 42, flag);
        requestId = this.retryCount;
        ParcelWriter.writeInt(parcel, 43, requestId);
        ParcelWriter.writeBundle(parcel, 44, this.cookies);
        ParcelWriter.writeString(parcel, 45, this.requestToken);
        ParcelWriter.writeParcelable(parcel, 46, this.videoSettings, flags);
        flag = this.debugMode;
        ParcelWriter.writeBoolean(parcel, 47, flag);
        ParcelWriter.writeBundle(parcel, 48, this.serverExtras);
        ParcelWriter.writeString(parcel, 49, this.clickUrl);
        ParcelWriter.writeString(parcel, 50, this.impressionUrl);
        ParcelWriter.writeString(parcel, 51, this.trackingUrl);
        boolean extraFlag = this.hasExtras;
        ParcelWriter.writeBoolean(parcel, 52, extraFlag);
        List<Integer> eventIdList = this.eventIds;
        // The integer list is written inline as a size-prefixed field.
        if (eventIdList != null) {
            // Opens a nested header for id 53. The listStart it returns closes only this field,
            // separately from the outer position.
            int listStart = ParcelWriter.beginHeader(parcel, 53);
            int size = eventIdList.size();
            // The layout is the count followed by one int per element. For example, [7, 9] writes
            // 2, 7, 9, and an empty list writes just 0.
            parcel.writeInt(size);
            int index = 0;
            while (index < size) {
                Integer value = eventIdList.get(index);
                // Unboxing a null element throws NullPointerException here, which stops the rest
                // of the write.
                parcel.writeInt(value.intValue());
                index = index + 1;
            }
            ParcelWriter.finishHeader(parcel, listStart);
        }
        ParcelWriter.writeString(parcel, 54, this.experimentId);
        ParcelWriter.writeStringList(parcel, 55, this.pendingTokens);
        requestId = this.batchSize;
        ParcelWriter.writeInt(parcel, 56, requestId);
        extraFlag = this.isPaid;
        ParcelWriter.writeBoolean(parcel, 57, extraFlag);
        extraFlag = this.isOffline;
        ParcelWriter.writeBoolean(parcel, 58, extraFlag);
        extraFlag = this.isCached;
        ParcelWriter.writeBoolean(parcel, 59, extraFlag);
        ParcelWriter.writeStringList(parcel, 60, this.trackingEvents);
        ParcelWriter.writeString(parcel, 61, this.adapterVersion);
        ParcelWriter.writeParcelable(parcel, 63, this.placement, flags);
        ParcelWriter.writeString(parcel, 64, this.rewardCallback);
        ParcelWriter.writeBundle(parcel, 65, this.auxExtras);
        // Closes the outer header opened at the start, so it must stay the last write.
        ParcelWriter.finishHeader(parcel, position);
    }
}
