// Stand-in for the media engine's DASH Representation: one encoding of a track with its base URLs and segment layout, as given.
package com.bitmovin.media3.exoplayer.dash.manifest;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.dash.DashSegmentIndex;

import java.util.List;

public abstract class Representation {
    public final long f;
    public final Format s;
    public final Format format;
    public final List<BaseUrl> A;
    public final List<BaseUrl> baseUrls;
    public final List<Descriptor> t0;
    public final List<Descriptor> u0;
    public final List<Descriptor> essentialProperties;
    public final List<Descriptor> v0;
    public final SegmentBase segmentBase;

    protected Representation(long revisionId, Format format, List<BaseUrl> baseUrls, SegmentBase segmentBase,
            List<Descriptor> inbandEventStreams, List<Descriptor> essentialProperties,
            List<Descriptor> supplementalProperties) {
        this.f = revisionId;
        this.s = format;
        this.format = format;
        this.A = baseUrls;
        this.baseUrls = baseUrls;
        this.segmentBase = segmentBase;
        this.t0 = inbandEventStreams;
        this.u0 = essentialProperties;
        this.essentialProperties = essentialProperties;
        this.v0 = supplementalProperties;
    }

    public abstract String a();

    public static class SingleSegmentRepresentation extends Representation {
        public final long x0;
        private final String cacheKey;

        public SingleSegmentRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls,
                SegmentBase.SingleSegmentBase segmentBase, List<Descriptor> inbandEventStreams,
                List<Descriptor> essentialProperties, List<Descriptor> supplementalProperties, String cacheKey,
                long contentLength) {
            super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties,
                    supplementalProperties);
            this.cacheKey = cacheKey;
            this.x0 = contentLength;
        }

        @Override
        public String a() {
            return cacheKey;
        }
    }

    public static class MultiSegmentRepresentation extends Representation implements DashSegmentIndex {
        private final SegmentBase.MultiSegmentBase multiSegmentBase;

        public MultiSegmentRepresentation(long revisionId, Format format, List<BaseUrl> baseUrls,
                SegmentBase.MultiSegmentBase segmentBase, List<Descriptor> inbandEventStreams,
                List<Descriptor> essentialProperties, List<Descriptor> supplementalProperties) {
            super(revisionId, format, baseUrls, segmentBase, inbandEventStreams, essentialProperties,
                    supplementalProperties);
            this.multiSegmentBase = segmentBase;
        }

        @Override
        public String a() {
            return null;
        }

        @Override
        public long j() {
            return multiSegmentBase.startNumber;
        }

        @Override
        public long h(long periodDurationUs) {
            return multiSegmentBase.getSegmentCount(periodDurationUs);
        }

        @Override
        public long g(long timeUs, long periodDurationUs) {
            return multiSegmentBase.getSegmentNum(timeUs, periodDurationUs);
        }

        @Override
        public long b(long segmentNum) {
            return multiSegmentBase.getSegmentTimeUs(segmentNum);
        }

        @Override
        public long c(long segmentNum, long periodDurationUs) {
            return multiSegmentBase.getSegmentDurationUs(segmentNum, periodDurationUs);
        }

        @Override
        public RangedUri f(long segmentNum) {
            return multiSegmentBase.getSegmentUrl(this, segmentNum);
        }

        @Override
        public boolean i() {
            return multiSegmentBase.isExplicit();
        }

        @Override
        public long d(long periodDurationUs, long nowUnixTimeUs) {
            return multiSegmentBase.startNumber;
        }

        @Override
        public long e(long periodDurationUs, long nowUnixTimeUs) {
            return multiSegmentBase.getSegmentCount(periodDurationUs);
        }

        @Override
        public long k(long periodDurationUs, long nowUnixTimeUs) {
            return -9223372036854775807L;
        }
    }
}
