/*
 * Rebuilds a Timeline from a Bundle as a RemotableTimeline made of decoded windows, decoded
 * periods and an int array, and also acts as a FLAC extractors factory. The single static instance
 * holds no state.
 */
package adapters;

import android.net.Uri;
import android.os.Bundle;

import collections.ArrayImmutableSets;
import collections.ImmutableSets;

import com.bitmovin.media3.common.Bundleable;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.common.util.BundleUtil;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.flac.FlacExtractor;

import app.extractor.ExtractorConstants;

import java.util.Map;

public final class TimelineBundleCreator implements Bundleable.Creator, ExtractorsFactory {
    public static final TimelineBundleCreator timelineCreator = new TimelineBundleCreator();

    public final Extractor[] createFlacExtractors() {
        return new Extractor[]{new FlacExtractor()};
    }

    @Override // com.bitmovin.media3.common.Bundleable.Creator
    public final Bundleable e(Bundle bundle) {
        Timeline timeline = Timeline.f;
        // Windows and periods are decoded from separate bundle lists, each through its own
        // Bundleable creator.
        ImmutableSets windows = Timeline.a(Timeline.Window.W0, BundleUtil.a(bundle, Timeline.s));
        ImmutableSets periods = Timeline.a(Timeline.Period.B0, BundleUtil.a(bundle, Timeline.A));
        int[] intArray = bundle.getIntArray(Timeline.f0);
        if (intArray == null) {
            // Reads the window count through a cast, so Timeline.a must return an
            // ArrayImmutableSets here or this line throws ClassCastException.
            int size = ((ArrayImmutableSets) windows).size;
            int[] iArr = new int[size];
            // Without a stored array the identity order is used, with one entry per window; three
            // windows give {0, 1, 2}.
            for (int i = 0; i < size; i++) {
                iArr[i] = i;
            }
            intArray = iArr;
        }
        return new Timeline.RemotableTimeline(windows, periods, intArray);
    }

    @Override // com.bitmovin.media3.extractor.ExtractorsFactory
    public final Extractor[] b(Uri uri, Map map) {
        int flags = ExtractorConstants.DEFAULT_FLAGS;
        // Returns a new FlacExtractor in a fresh array on each call.
        return createFlacExtractors();
    }
}
