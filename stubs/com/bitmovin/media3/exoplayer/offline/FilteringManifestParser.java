// Stand-in for the media engine's FilteringManifestParser: the manifest of another parser, cut down to the streams the keys name.
package com.bitmovin.media3.exoplayer.offline;

import android.net.Uri;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class FilteringManifestParser<T> implements ParsingLoadable.Parser<T> {
    private final ParsingLoadable.Parser<? extends T> parser;
    private final List<StreamKey> streamKeys;

    public FilteringManifestParser(ParsingLoadable.Parser<? extends T> parser, List<StreamKey> streamKeys) {
        this.parser = parser;
        this.streamKeys = streamKeys;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T parse(Uri uri, InputStream inputStream) throws IOException {
        T manifest = parser.parse(uri, inputStream);
        // Only DASH manifests are filtered here; the library filters any filterable manifest.
        if (streamKeys.isEmpty() || !(manifest instanceof DashManifest)) {
            return manifest;
        }
        DashManifest dashManifest = (DashManifest) manifest;
        List<Period> periods = new ArrayList<>();
        for (int periodIndex = 0; periodIndex < dashManifest.c(); periodIndex++) {
            Period period = dashManifest.b(periodIndex);
            List<AdaptationSet> adaptationSets = new ArrayList<>();
            for (int groupIndex = 0; groupIndex < period.adaptationSets.size(); groupIndex++) {
                AdaptationSet adaptationSet = period.adaptationSets.get(groupIndex);
                List<Representation> representations = new ArrayList<>();
                for (StreamKey key : streamKeys) {
                    if (key.periodIndex == periodIndex && key.groupIndex == groupIndex) {
                        representations.add(adaptationSet.representations.get(key.streamIndex));
                    }
                }
                if (!representations.isEmpty()) {
                    adaptationSets.add(new AdaptationSet(adaptationSet.id, adaptationSet.type, representations,
                            adaptationSet.accessibilityDescriptors, adaptationSet.essentialProperties,
                            adaptationSet.supplementalProperties));
                }
            }
            if (!adaptationSets.isEmpty()) {
                // Start times are not shifted back for dropped periods, as the library does.
                periods.add(new Period(period.a, period.startMs, adaptationSets, period.eventStreams));
            }
        }
        return (T) new DashManifest(dashManifest.a, dashManifest.b, dashManifest.c, dashManifest.d, dashManifest.e,
                dashManifest.f, dashManifest.g, dashManifest.h, dashManifest.l, dashManifest.i, dashManifest.j,
                dashManifest.k, periods);
    }
}
