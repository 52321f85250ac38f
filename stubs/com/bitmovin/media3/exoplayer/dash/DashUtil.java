// Stand-in for the media engine's DashUtil: representation lookup; reading DRM data out of init segments is not part of the stand-in.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;

import java.util.List;

public final class DashUtil {

    private DashUtil() {
    }

    public static Representation getFirstRepresentation(Period period, int type) {
        int index = period.getAdaptationSetIndex(type);
        if (index == -1) {
            return null;
        }
        List<Representation> representations = period.adaptationSets.get(index).representations;
        return representations.isEmpty() ? null : representations.get(0);
    }

    public static Format loadFormatWithDrmInitData(DataSource dataSource, int trackType, Representation representation) {
        return null;
    }
}
