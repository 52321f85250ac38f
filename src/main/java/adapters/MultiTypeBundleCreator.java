/*
 * Decodes either Player.PositionInfo or StarRating from a Bundle, chosen by the integer type, and
 * also acts as an AMR extractors factory, an installer-name reader and a Boolean predicate. The
 * type field is the only state: it selects the branch in e and in test, while read and b ignore
 * it. All four static instances use types other than 0, so they decode StarRating; only an
 * instance built with type 0 decodes a PositionInfo.
 */
package adapters;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Player;
import com.bitmovin.media3.common.Rating;
import com.bitmovin.media3.common.StarRating;
import com.bitmovin.media3.common.util.Assertions;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.amr.AmrExtractor;
import com.google.firebase.FirebaseCommonRegistrar;

import app.extractor.ExtractorConstants;

import java.util.Map;

import sdk.pendo.io.PendoInternal;

import versions.VersionComponent;

public final class MultiTypeBundleCreator implements Bundleable.Creator, ExtractorsFactory, VersionComponent.ContextReader, sdk.pendo.io.o5.j_2 {
    /**
     * Selects the branch: 0 decodes a PositionInfo in e, 4 uses PendoInternal in test, and any
     * other value takes the default branch of each method.
     */
    public final int type;
    public static final MultiTypeBundleCreator starRatingCreator = new MultiTypeBundleCreator(1);
    public static final MultiTypeBundleCreator starRatingAltCreator = new MultiTypeBundleCreator(3);
    public static final MultiTypeBundleCreator pendoGateCreator = new MultiTypeBundleCreator(4);
    public static final MultiTypeBundleCreator defaultCreator = new MultiTypeBundleCreator(5);

    public MultiTypeBundleCreator(int i) {
        this.type = i;
    }

    public final Extractor[] createAmrExtractors() {
        // Builds a new one-element array holding a fresh AmrExtractor on each call, so callers
        // never share extractor instances.
        return new Extractor[]{new AmrExtractor()};
    }

    @Override // versions.VersionComponent.ContextReader
    public final String read(Object obj) {
        Context context = (Context) obj;
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // getInstallerPackageName returns null when no installer is recorded, which maps to an
        // empty string without calling b.
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable e(Bundle bundle) {
        switch (this.type) {
            case 0:
                int i = bundle.getInt(Player.PositionInfo.y0, 0);
                Bundle bundle2 = bundle.getBundle(Player.PositionInfo.z0);
                // A missing nested bundle leaves the media item null rather than putting a default
                // item in its place.
                MediaItem mediaItem = bundle2 == null ? null : (MediaItem) MediaItem.C0.e(bundle2);
                int i2 = bundle.getInt(Player.PositionInfo.A0, 0);
                long j = bundle.getLong(Player.PositionInfo.B0, 0L);
                long j2 = bundle.getLong(Player.PositionInfo.C0, 0L);
                // The two trailing indices default to -1 when absent, while the earlier numeric
                // fields default to 0.
                int i3 = bundle.getInt(Player.PositionInfo.D0, -1);
                int i4 = bundle.getInt(Player.PositionInfo.E0, -1);
                return new Player.PositionInfo(null, i, mediaItem, null, i2, j, j2, i3, i4);
            default:
                String str = StarRating.t0;
                // Passes whether the bundle's rating type equals 2 to Assertions.a before any star
                // fields are read.
                Assertions.a(bundle.getInt(Rating.f, -1) == 2);
                int i5 = bundle.getInt(StarRating.t0, 5);
                float f = bundle.getFloat(StarRating.u0, -1.0f);
                // A stored value of -1, or none at all, selects the one-argument constructor; a
                // star count of 5 with value 3.5f gives StarRating(5, 3.5f), and without a value
                // gives StarRating(5).
                return f == -1.0f ? new StarRating(i5) : new StarRating(i5, f);
        }
    }

    @Override // sdk.pendo.io.o5.j_2
    public final boolean test(Object obj) {
        switch (this.type) {
            case 4:
                // Only type 4 reaches this call; every other type goes to the default predicate.
                return PendoInternal.j((Boolean) obj);
            default:
                return sdk.pendo.io.i8.a_2.l((Boolean) obj);
        }
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] b(Uri uri, Map map) {
        int flags = ExtractorConstants.DEFAULT_FLAGS;
        return createAmrExtractors();
    }
}
