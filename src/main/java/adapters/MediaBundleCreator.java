/*
 * Four shared instances differ by kind, which only e reads: kind 0 rebuilds a live configuration
 * from a Bundle, and every other kind rebuilds a track group array. For every kind, the extractor
 * factory returns one new TsExtractor and a evaluates a flag with a normalized LDValue default.
 */
package adapters;

import android.net.Uri;
import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.util.BundleableUtil;
import com.bitmovin.media3.exoplayer.source.TrackGroupArray;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.ts.TsExtractor;
import com.launchdarkly.reactnative.LaunchdarklyReactNativeClientModule;
import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.LDValue;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

public final class MediaBundleCreator implements Bundleable.Creator, ExtractorsFactory, LaunchdarklyReactNativeClientModule.l_2 {
    public static final MediaBundleCreator VARIANT_0 = new MediaBundleCreator(0);
    public static final MediaBundleCreator VARIANT_1 = new MediaBundleCreator(1);
    public static final MediaBundleCreator VARIANT_2 = new MediaBundleCreator(2);
    public static final MediaBundleCreator VARIANT_3 = new MediaBundleCreator(3);
    public final int kind;

    public MediaBundleCreator(int kind) {
        this.kind = kind;
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] b(Uri uri, Map map) {
        int ignored = app.extractor.ExtractorConstants.DEFAULT_FLAGS;
        // The Uri and header map are ignored, and a new single-extractor array is built on every
        // call.
        return c();
    }

    public final Extractor[] c() {
        return new Extractor[]{new TsExtractor()};
    }

    @Override
    public final Bundleable e(Bundle bundle) {
        switch (this.kind) {
            case 0:
                // Each of the five values falls back to the matching field of the default live
                // configuration when its key is missing.
                MediaItem.LiveConfiguration defaults = MediaItem.LiveConfiguration.u0;
                return new MediaItem.LiveConfiguration(bundle.getLong(MediaItem.LiveConfiguration.v0, defaults.f),
                        bundle.getLong(MediaItem.LiveConfiguration.w0, defaults.s),
                        bundle.getLong(MediaItem.LiveConfiguration.x0, defaults.A),
                        bundle.getFloat(MediaItem.LiveConfiguration.y0, defaults.f0),
                        bundle.getFloat(MediaItem.LiveConfiguration.z0, defaults.t0));
            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(TrackGroupArray.t0);
                // A bundle without the track group list yields an empty array rather than failing.
                if (parcelableArrayList == null) {
                    return new TrackGroupArray();
                }
                // The TrackGroup.w0 creator turns each parcelled entry back into a TrackGroup, and
                // the list order is kept in the array.
                return new TrackGroupArray((TrackGroup[]) BundleableUtil.a(TrackGroup.w0, parcelableArrayList).toArray(new TrackGroup[0]));
        }
    }

    @Override
    public final EvaluationDetail a(com.launchdarkly.sdk.android.e0_2 client, String key, Object defaultValue) {
        LDValue value = (LDValue) defaultValue;
        Objects.requireNonNull(client);
        // Unlike the string evaluation in BlobCursorConcatenator, the default passes through
        // LDValue.normalize, the first flag is false, and the detail is returned without
        // conversion.
        return client.x(key, LDValue.normalize(value), false, true);
    }
}
