/*
 * Stateless adapter that implements four unrelated callback interfaces: it rebuilds an ad group
 * from a Bundle, derives a cache key from a DataSpec, forwards a listener event and reads a JSON
 * value. No method reads or writes a field, so the three public instances behave identically and
 * can be shared.
 */
package adapters;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.bitmovin.media3.common.AdPlaybackState;
import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.util.ListenerSet;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.cache.CacheKeyFactory;

import java.io.IOException;
import java.util.ArrayList;

import cache.CacheKeys;
import json.JsonCodecs;

public final class AdGroupCreator implements Bundleable.Creator, CacheKeyFactory, ListenerSet.Event, JsonCodecs.ValueReader {
    public static final AdGroupCreator FIRST = new AdGroupCreator();
    public static final AdGroupCreator SECOND = new AdGroupCreator();
    public static final AdGroupCreator THIRD = new AdGroupCreator();

    /**
     * Missing arrays become empty arrays rather than null, so the group is always built with
     * non-null Uri, int and long arrays. Missing scalar keys take the Bundle defaults of 0 or
     * false.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        long timeUs = bundle.getLong(AdPlaybackState.AdGroup.x0);
        int count = bundle.getInt(AdPlaybackState.AdGroup.y0);
        int originalCount = bundle.getInt(AdPlaybackState.AdGroup.E0);
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.AdGroup.z0);
        int[] intArray = bundle.getIntArray(AdPlaybackState.AdGroup.A0);
        long[] longArray = bundle.getLongArray(AdPlaybackState.AdGroup.B0);
        long contentResumeOffsetUs = bundle.getLong(AdPlaybackState.AdGroup.C0);
        boolean isServerSideInserted = bundle.getBoolean(AdPlaybackState.AdGroup.D0);
        if (intArray == null) {
            intArray = new int[0];
        }
        return new AdPlaybackState.AdGroup(timeUs, count, originalCount, intArray, (Uri[]) (parcelableArrayList == null ? new ArrayList() : parcelableArrayList).toArray(new Uri[0]), longArray == null ? new long[0] : longArray, contentResumeOffsetUs, isServerSideInserted);
    }

    /**
     * Returns field h when it is non-null, otherwise the string form of a_5, so two specs with
     * equal a_5 and no h share one key.
     */
    @Override
    public final String a(DataSpec dataSpec) {
        int mode = CacheKeys.MODE;
        return dataSpec.h != null ? dataSpec.h : dataSpec.a_5.toString();
    }

    @Override
    public final void invoke(Object obj) {
        ((Player.Listener) obj).h0();
    }

    @Override
    public final Object readValue(JsonReader jsonReader) throws IOException {
        return JsonCodecs.readAny(jsonReader);
    }
}
