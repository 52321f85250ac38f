package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.List;

/** Reads an AdRequestParcel back, field by field, as writeToParcel wrote it. */
public final class AdRequestParcelCreator implements Parcelable.Creator<AdRequestParcel> {
    @Override
    public AdRequestParcel createFromParcel(Parcel parcel) {
        // validateObjectHeader checks the object header and returns the position just past this
        // object's last field. The loop below reads until it reaches that position.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local keeps its default (0, 0f, false or null) when the parcel lacks that field id,
        // and that default is passed to the constructor.
        int requestId = 0;
        Bundle extras = null;
        AdSlot adSlot = null;
        AdFormat adFormat = null;
        String adUnitId = null;
        ApplicationInfo applicationInfo = null;
        PackageInfo packageInfo = null;
        String locale = null;
        String country = null;
        String carrier = null;
        DeviceInfo deviceInfo = null;
        Bundle mediationExtras = null;
        int priority = 0;
        List<String> keywords = null;
        Bundle customTargeting = null;
        boolean isTestMode = false;
        int width = 0;
        int height = 0;
        float density = 0f;
        String contentUrl = null;
        long timestamp = 0;
        String referrer = null;
        List<String> allowedDomains = null;
        String pageUrl = null;
        ConsentInfo consent = null;
        List<String> blockedCategories = null;
        long expiresAt = 0;
        String sourceTag = null;
        float scale = 0f;
        boolean isNative = false;
        int orientation = 0;
        int maxAdCount = 0;
        boolean allowRewards = false;
        String rewardType = null;
        String signature = null;
        boolean useCache = false;
        int retryCount = 0;
        Bundle cookies = null;
        String requestToken = null;
        VideoSettings videoSettings = null;
        boolean debugMode = false;
        Bundle serverExtras = null;
        String clickUrl = null;
        String impressionUrl = null;
        String trackingUrl = null;
        boolean hasExtras = false;
        List<Integer> eventIds = null;
        String experimentId = null;
        List<String> pendingTokens = null;
        int batchSize = 0;
        boolean isPaid = false;
        boolean isOffline = false;
        boolean isCached = false;
        ArrayList<String> trackingEvents = null;
        String adapterVersion = null;
        Placement placement = null;
        String rewardCallback = null;
        Bundle auxExtras = null;
        // Each pass reads one field header, and the field id picks the reader. Every reader moves
        // the position past its field. If a field id appears twice, the later value wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids with no case here, such as 17, 22 to 24, 32, 38 and 62, fall to the default
            // branch and are skipped.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    requestId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    adSlot = SafeParcelReader.createParcelable(parcel, header, AdSlot.CREATOR);
                    break;
                case 4:
                    adFormat = SafeParcelReader.createParcelable(parcel, header, AdFormat.CREATOR);
                    break;
                case 5:
                    adUnitId = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    applicationInfo = SafeParcelReader.createParcelable(parcel, header, ApplicationInfo.CREATOR);
                    break;
                case 7:
                    packageInfo = SafeParcelReader.createParcelable(parcel, header, PackageInfo.CREATOR);
                    break;
                case 8:
                    locale = SafeParcelReader.createString(parcel, header);
                    break;
                case 9:
                    country = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    carrier = SafeParcelReader.createString(parcel, header);
                    break;
                case 11:
                    deviceInfo = SafeParcelReader.createParcelable(parcel, header, DeviceInfo.CREATOR);
                    break;
                case 12:
                    mediationExtras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 13:
                    priority = SafeParcelReader.readInt(parcel, header);
                    break;
                case 14:
                    keywords = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 15:
                    customTargeting = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 16:
                    isTestMode = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 18:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 19:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 20:
                    density = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 21:
                    contentUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 25:
                    timestamp = SafeParcelReader.readLong(parcel, header);
                    break;
                case 26:
                    referrer = SafeParcelReader.createString(parcel, header);
                    break;
                case 27:
                    allowedDomains = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 28:
                    pageUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 29:
                    consent = SafeParcelReader.createParcelable(parcel, header, ConsentInfo.CREATOR);
                    break;
                case 30:
                    blockedCategories = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 31:
                    expiresAt = SafeParcelReader.readLong(parcel, header);
                    break;
                case 33:
                    sourceTag = SafeParcelReader.createString(parcel, header);
                    break;
                case 34:
                    scale = SafeParcelReader.readFloat(parcel, header);
                    break;
                case 35:
                    orientation = SafeParcelReader.readInt(parcel, header);
                    break;
                case 36:
                    maxAdCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 37:
                    allowRewards = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 39:
                    rewardType = SafeParcelReader.createString(parcel, header);
                    break;
                case 40:
                    isNative = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 41:
                    signature = SafeParcelReader.createString(parcel, header);
                    break;
                case 42:
                    useCache = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 43:
                    retryCount = SafeParcelReader.readInt(parcel, header);
                    break;
                case 44:
                    cookies = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 45:
                    requestToken = SafeParcelReader.createString(parcel, header);
                    break;
                case 46:
                    videoSettings = SafeParcelReader.createParcelable(parcel, header, VideoSettings.CREATOR);
                    break;
                case 47:
                    debugMode = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 48:
                    serverExtras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 49:
                    clickUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 50:
                    impressionUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 51:
                    trackingUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 52:
                    hasExtras = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 53:
                    // Integer lists go through the reader at the bottom of this class instead of a
                    // SafeParcelReader call.
                    eventIds = readIntegerList(parcel, header);
                    break;
                case 54:
                    experimentId = SafeParcelReader.createString(parcel, header);
                    break;
                case 55:
                    pendingTokens = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 56:
                    batchSize = SafeParcelReader.readInt(parcel, header);
                    break;
                case 57:
                    isPaid = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 58:
                    isOffline = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 59:
                    isCached = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 60:
                    trackingEvents = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 61:
                    adapterVersion = SafeParcelReader.createString(parcel, header);
                    break;
                case 63:
                    placement = SafeParcelReader.createParcelable(parcel, header, Placement.CREATOR);
                    break;
                case 64:
                    rewardCallback = SafeParcelReader.createString(parcel, header);
                    break;
                case 65:
                    auxExtras = SafeParcelReader.createBundle(parcel, header);
                    break;
                // Skips by the field's declared size, so a writer that adds new field ids does not
                // break this reader.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if the reads stopped anywhere but end. A field that read too far or too little
        // shows up here instead of shifting the next object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's order, not field id order. isNative (id 40) is passed
        // between scale (34) and orientation (35), and allowRewards (37) after maxAdCount (36).
        // Keep this list in step with AdRequestParcel's constructor.
        return new AdRequestParcel(requestId, extras, adSlot, adFormat, adUnitId, applicationInfo, packageInfo, locale, country, carrier, deviceInfo, mediationExtras, priority, keywords, customTargeting, isTestMode, width, height, density, contentUrl, timestamp, referrer, allowedDomains, pageUrl, consent, blockedCategories, expiresAt, sourceTag, scale, isNative, orientation, maxAdCount, allowRewards, rewardType, signature, useCache, retryCount, cookies, requestToken, videoSettings, debugMode, serverExtras, clickUrl, impressionUrl, trackingUrl, hasExtras, eventIds, experimentId, pendingTokens, batchSize, isPaid, isOffline, isCached, trackingEvents, adapterVersion, placement, rewardCallback, auxExtras);
    }

    /**
     * Reads a field payload laid out as an int count followed by that many ints.
     */
    private static List<Integer> readIntegerList(Parcel parcel, int header) {
        // readSize gives the payload length in bytes. For 3 values the payload is 4 + 3 × 4 = 16
        // bytes.
        int size = SafeParcelReader.readSize(parcel, header);
        // Marks where the payload begins, after the field header and its size.
        int start = parcel.dataPosition();
        int count = parcel.readInt();
        List<Integer> values = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            values.add(parcel.readInt());
        }
        // Jumping to start + size, not to where the last int ended, puts the position exactly at
        // the field's end even if the payload holds extra bytes.
        parcel.setDataPosition(start + size);
        return values;
    }

    @Override
    public AdRequestParcel[] newArray(int size) {
        return new AdRequestParcel[size];
    }
}
