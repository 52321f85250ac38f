/*
 * Decodes a Timeline.Period from a Bundle and also acts as an FLV extractors factory and a Boolean
 * predicate. The three static instances hold no fields, so they behave identically. Missing keys
 * fall back to fixed defaults, so a bundle that carries only some of the fields still decodes.
 */
package adapters;

import android.net.Uri;
import android.os.Bundle;

import com.bitmovin.media3.common.AdPlaybackState;
import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.flv.FlvExtractor;

import java.util.Map;

import app.extractor.ExtractorConstants;

public final class PeriodBundleCreator implements Bundleable.Creator, ExtractorsFactory, sdk.pendo.io.o5.j_2 {
    public static final PeriodBundleCreator periodCreator = new PeriodBundleCreator();
    public static final PeriodBundleCreator periodCreatorAlt = new PeriodBundleCreator();
    public static final PeriodBundleCreator periodCreatorB = new PeriodBundleCreator();

    public final Extractor[] createFlvExtractors() {
        return new Extractor[]{new FlvExtractor()};
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable e(Bundle bundle) {
        int i = bundle.getInt(Timeline.Period.w0, 0);
        // When absent, this long falls back to -9223372036854775807, while the next long defaults
        // to 0.
        long j = bundle.getLong(Timeline.Period.x0, -9223372036854775807L);
        long j2 = bundle.getLong(Timeline.Period.y0, 0L);
        boolean z = bundle.getBoolean(Timeline.Period.z0, false);
        Bundle bundle2 = bundle.getBundle(Timeline.Period.A0);
        AdPlaybackState adPlaybackState = AdPlaybackState.v0;
        // A missing nested ad state uses the shared AdPlaybackState.v0 instead of decoding one.
        AdPlaybackState playbackState = bundle2 != null ? (AdPlaybackState) AdPlaybackState.B0.e(bundle2) : adPlaybackState;
        Timeline.Period period = new Timeline.Period();
        // The period is created empty and then filled through m; the two leading arguments are
        // null because the bundle supplies nothing for them.
        period.m(null, null, i, j, j2, playbackState, z);
        return period;
    }

    @Override // sdk.pendo.io.o5.j_2
    public final boolean test(Object obj) {
        // Delegates to a static test; a non-Boolean argument throws ClassCastException.
        return sdk.pendo.io.z7.a_2.c_2.e((Boolean) obj);
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] b(Uri uri, Map map) {
        int flags = ExtractorConstants.DEFAULT_FLAGS;
        // Returns a fresh one-element array holding a new FlvExtractor on every call.
        return createFlvExtractors();
    }
}
