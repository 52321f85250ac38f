/*
 * Provides stateless shared instances that fill several roles, with kind choosing behaviour only
 * in accept. As an extractor factory, every call returns a new one-element array holding a fresh
 * Matroska extractor, and the uri and header map are ignored. As a bundle creator it rebuilds a
 * Tracks value from a stored list of group bundles. Its predicate forwards a Boolean to the visual
 * guide helper.
 */
package adapters;

import android.net.Uri;
import android.os.Bundle;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.media3.common.util.BundleableUtil;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.mkv.MatroskaExtractor;

import java.util.ArrayList;
import java.util.Map;

import sdk.pendo.io.PendoInternal;
import sdk.pendo.io.actions.VisualGuideBase;

import app.extractor.ExtractorConstants;
import collections.ArrayImmutableSets;
import collections.ImmutableSets;

public final class MatroskaExtractorFactory implements sdk.pendo.io.o5.j_2, Bundleable.Creator, ExtractorsFactory, sdk.pendo.io.o5.e_2 {
    public static final MatroskaExtractorFactory MATROSKA_FACTORY;
    public static final MatroskaExtractorFactory FACTORY_THREE;
    public static final MatroskaExtractorFactory FACTORY_FOUR;
    // Selects which of the shared behaviours this instance provides.
    public final int kind;

    static {
        // The three shared instances use kinds 2, 3 and 4; only kind 2 differs in accept.
        MATROSKA_FACTORY = new MatroskaExtractorFactory(2);
        FACTORY_THREE = new MatroskaExtractorFactory(3);
        FACTORY_FOUR = new MatroskaExtractorFactory(4);
    }

    public MatroskaExtractorFactory(int i) {
        this.kind = i;
    }

    public final Extractor[] createExtractors() {
        // A new extractor is created on each call, so callers never share parser state.
        Extractor[] extractorArr = new Extractor[]{new MatroskaExtractor()};
        return extractorArr;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 2:
                // Only kind 2 takes this path, and the argument must be of the network type.
                PendoInternal.m((sdk.pendo.io.network.interfaces.a_2.a_3) obj);
                return;
            default:
                // Kinds 3 and 4 land here, so obj must be a String or null.
                sdk.pendo.io.j8.b_2.d((String) obj);
                return;
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        int i = ExtractorConstants.DEFAULT_FLAGS;
        return createExtractors();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        ImmutableSets list;
        ArrayList parcelableArrayList = bundle.getParcelableArrayList(Tracks.A);
        // A missing list yields the shared empty set, so a bundle with no track groups decodes to
        // an empty Tracks instead of failing.
        if (parcelableArrayList == null) {
            list = ArrayImmutableSets.EMPTY;
        } else {
            // Each stored bundle is turned into a group by the group creator.
            list = BundleableUtil.a(Tracks.Group.y0, parcelableArrayList);
        }
        return new Tracks(list);
    }

    @Override
    public final boolean test(Object obj) {
        return VisualGuideBase.c((Boolean) obj);
    }
}
