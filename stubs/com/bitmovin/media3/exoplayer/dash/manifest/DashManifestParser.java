// Stand-in for the media engine's DashManifestParser: DASH manifest parsing is not part of the stand-in, so reading a manifest fails; the steps that build manifest objects from given values do build them.
package com.bitmovin.media3.exoplayer.dash.manifest;

import android.net.Uri;
import android.util.Pair;

import com.bitmovin.media3.common.DrmInitData;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DashManifestParser implements ParsingLoadable.Parser<DashManifest> {
    private static final String NOT_PARSED = "DASH manifest parsing is not part of the media engine stand-in";

    public DashManifestParser() {
    }

    @Override
    public DashManifest a(Uri uri, InputStream inputStream) {
        throw Util.sneakyThrow(new IOException(NOT_PARSED));
    }

    public static void h(XmlPullParser xpp) throws IOException, XmlPullParserException {
        if (xpp.getEventType() != XmlPullParser.START_TAG) {
            return;
        }
        int depth = 1;
        while (depth != 0) {
            int event = xpp.next();
            if (event == XmlPullParser.START_TAG) {
                depth++;
            } else if (event == XmlPullParser.END_TAG) {
                depth--;
            } else if (event == XmlPullParser.END_DOCUMENT) {
                return;
            }
        }
    }

    public SegmentBase.SingleSegmentBase A(XmlPullParser xpp, SegmentBase.SingleSegmentBase parent)
            throws IOException, XmlPullParserException {
        throw new IOException(NOT_PARSED);
    }

    public SegmentBase.SegmentList B(XmlPullParser xpp, SegmentBase.SegmentList parent, long periodStartUnixTimeMs,
            long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long timeShiftBufferDepthMs) throws IOException, XmlPullParserException {
        throw new IOException(NOT_PARSED);
    }

    public SegmentBase.SegmentTemplate C(XmlPullParser xpp, SegmentBase.SegmentTemplate parent,
            List<Descriptor> adaptationSetSupplementalProperties, long periodStartUnixTimeMs, long periodDurationMs,
            long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long timeShiftBufferDepthMs) throws IOException, XmlPullParserException {
        throw new IOException(NOT_PARSED);
    }

    public AdaptationSet j(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, SegmentBase segmentBase,
            long periodDurationMs, long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long periodStartUnixTimeMs, long timeShiftBufferDepthMs, boolean dvbProfileDeclared)
            throws IOException, XmlPullParserException {
        throw new IOException(NOT_PARSED);
    }

    public List<BaseUrl> m(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, boolean dvbProfileDeclared)
            throws IOException, XmlPullParserException {
        throw new IOException(NOT_PARSED);
    }

    public Pair<String, DrmInitData.SchemeData> n(XmlPullParser xpp) throws IOException, XmlPullParserException {
        throw new IOException(NOT_PARSED);
    }

    public Pair<Period, Long> v(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, long defaultStartMs,
            long baseUrlAvailabilityTimeOffsetUs, long availabilityStartTimeMs, long timeShiftBufferDepthMs,
            boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        throw new IOException(NOT_PARSED);
    }

    public RepresentationInfo x(XmlPullParser xpp, List<BaseUrl> parentBaseUrls, String adaptationSetMimeType,
            String adaptationSetCodecs, int adaptationSetWidth, int adaptationSetHeight, float adaptationSetFrameRate,
            int adaptationSetAudioChannels, int adaptationSetAudioSamplingRate, String adaptationSetLanguage,
            List<Descriptor> adaptationSetRoleDescriptors, List<Descriptor> adaptationSetAccessibilityDescriptors,
            List<Descriptor> adaptationSetEssentialProperties, List<Descriptor> adaptationSetSupplementalProperties,
            SegmentBase segmentBase, long periodStartUnixTimeMs, long periodDurationMs,
            long baseUrlAvailabilityTimeOffsetUs, long segmentBaseAvailabilityTimeOffsetUs,
            long timeShiftBufferDepthMs, boolean dvbProfileDeclared) throws IOException, XmlPullParserException {
        throw new IOException(NOT_PARSED);
    }

    public int y(String value) {
        throw new UnsupportedOperationException(NOT_PARSED);
    }

    public Representation c(RepresentationInfo representationInfo, String label, String extraDrmSchemeType,
            ArrayList<DrmInitData.SchemeData> extraDrmSchemeDatas, ArrayList<Descriptor> extraInbandEventStreams) {
        List<Descriptor> inbandEventStreams = new ArrayList<>(representationInfo.f);
        inbandEventStreams.addAll(extraInbandEventStreams);
        if (representationInfo.c instanceof SegmentBase.SingleSegmentBase) {
            return new Representation.SingleSegmentRepresentation(representationInfo.g, representationInfo.a,
                    representationInfo.b, (SegmentBase.SingleSegmentBase) representationInfo.c, inbandEventStreams,
                    representationInfo.h, representationInfo.i, null, -1);
        }
        return new Representation.MultiSegmentRepresentation(representationInfo.g, representationInfo.a,
                representationInfo.b, (SegmentBase.MultiSegmentBase) representationInfo.c, inbandEventStreams,
                representationInfo.h, representationInfo.i);
    }

    public SegmentBase.SegmentList d(RangedUri initialization, long timescale, long presentationTimeOffset,
            long startNumber, long duration, List<SegmentBase.SegmentTimelineElement> timeline,
            long availabilityTimeOffsetUs, List<RangedUri> segments, long periodStartUnixTimeMs,
            long periodDurationMs) {
        return new SegmentBase.SegmentList(initialization, timescale, presentationTimeOffset, startNumber, duration,
                timeline, availabilityTimeOffsetUs, segments, periodStartUnixTimeMs * 1000, periodDurationMs * 1000);
    }

    public SegmentBase.SegmentTemplate e(RangedUri initialization, long timescale, long presentationTimeOffset,
            long startNumber, long endNumber, long duration, List<SegmentBase.SegmentTimelineElement> timeline,
            long availabilityTimeOffsetUs, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate,
            long periodStartUnixTimeMs, long periodDurationMs) {
        return new SegmentBase.SegmentTemplate(initialization, timescale, presentationTimeOffset, startNumber,
                endNumber, duration, timeline, availabilityTimeOffsetUs, initializationTemplate, mediaTemplate,
                periodStartUnixTimeMs * 1000, periodDurationMs * 1000);
    }

    public SegmentBase.SingleSegmentBase f(RangedUri rangedUri, long timescale, long presentationTimeOffset,
            long indexStart, long indexLength) {
        return new SegmentBase.SingleSegmentBase(rangedUri, timescale, presentationTimeOffset, indexStart, indexLength);
    }

    public static class RepresentationInfo {
        public final Format a;
        public final List<BaseUrl> b;
        public final SegmentBase c;
        public final String d;
        public final ArrayList<DrmInitData.SchemeData> e;
        public final ArrayList<Descriptor> f;
        public final long g;
        public final List<Descriptor> h;
        public final List<Descriptor> i;

        public RepresentationInfo(Format format, List<BaseUrl> baseUrls, SegmentBase segmentBase,
                String drmSchemeType, ArrayList<DrmInitData.SchemeData> drmSchemeDatas,
                ArrayList<Descriptor> inbandEventStreams, List<Descriptor> essentialProperties,
                List<Descriptor> supplementalProperties, long revisionId) {
            this.a = format;
            this.b = baseUrls;
            this.c = segmentBase;
            this.d = drmSchemeType;
            this.e = drmSchemeDatas;
            this.f = inbandEventStreams;
            this.h = essentialProperties;
            this.i = supplementalProperties;
            this.g = revisionId;
        }
    }
}
