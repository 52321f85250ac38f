// Stand-in for the media engine's DASH SegmentBase: how the segments of a representation are laid out, as given by the manifest.
package com.bitmovin.media3.exoplayer.dash.manifest;

import java.util.List;

public abstract class SegmentBase {
    public final RangedUri initialization;
    public final long timescale;
    public final long presentationTimeOffset;

    protected SegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset) {
        this.initialization = initialization;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
    }

    private static long scale(long value, long multiplier, long divisor) {
        return divisor == 0 ? 0 : (long) ((double) value * multiplier / divisor);
    }

    public static class SingleSegmentBase extends SegmentBase {
        public final long indexStart;
        public final long indexLength;

        public SingleSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset,
                long indexStart, long indexLength) {
            super(initialization, timescale, presentationTimeOffset);
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }
    }

    public abstract static class MultiSegmentBase extends SegmentBase {
        public final long startNumber;
        public final long duration;
        public final List<SegmentTimelineElement> segmentTimeline;
        public final long availabilityTimeOffsetUs;
        public final long periodStartUnixTimeUs;
        public final long periodDurationUs;

        protected MultiSegmentBase(RangedUri initialization, long timescale, long presentationTimeOffset,
                long startNumber, long duration, List<SegmentTimelineElement> segmentTimeline,
                long availabilityTimeOffsetUs, long periodStartUnixTimeUs, long periodDurationUs) {
            super(initialization, timescale, presentationTimeOffset);
            this.startNumber = startNumber;
            this.duration = duration;
            this.segmentTimeline = segmentTimeline;
            this.availabilityTimeOffsetUs = availabilityTimeOffsetUs;
            this.periodStartUnixTimeUs = periodStartUnixTimeUs;
            this.periodDurationUs = periodDurationUs;
        }

        public abstract long getSegmentCount(long periodDurationUs);

        public abstract RangedUri getSegmentUrl(Representation representation, long index);

        public long getSegmentNum(long timeUs, long periodDurationUs) {
            long segmentCount = getSegmentCount(periodDurationUs);
            if (segmentTimeline == null) {
                long durationUs = scale(duration, 1_000_000, timescale);
                long segmentNum = startNumber + (durationUs == 0 ? 0 : timeUs / durationUs);
                return segmentCount == -1 ? segmentNum : Math.min(segmentNum, startNumber + segmentCount - 1);
            }
            long lowIndex = startNumber;
            long highIndex = startNumber + segmentTimeline.size() - 1;
            while (lowIndex <= highIndex) {
                long midIndex = lowIndex + (highIndex - lowIndex) / 2;
                long midTimeUs = getSegmentTimeUs(midIndex);
                if (midTimeUs < timeUs) {
                    lowIndex = midIndex + 1;
                } else if (midTimeUs > timeUs) {
                    highIndex = midIndex - 1;
                } else {
                    return midIndex;
                }
            }
            return lowIndex == startNumber ? lowIndex : highIndex;
        }

        public long getSegmentTimeUs(long sequenceNumber) {
            long unscaledSegmentTime = segmentTimeline != null
                    ? segmentTimeline.get((int) (sequenceNumber - startNumber)).startTime - presentationTimeOffset
                    : (sequenceNumber - startNumber) * duration;
            return scale(unscaledSegmentTime, 1_000_000, timescale);
        }

        public long getSegmentDurationUs(long sequenceNumber, long periodDurationUs) {
            if (segmentTimeline != null) {
                return scale(segmentTimeline.get((int) (sequenceNumber - startNumber)).duration, 1_000_000, timescale);
            }
            long segmentCount = getSegmentCount(periodDurationUs);
            return segmentCount != -1 && sequenceNumber == startNumber + segmentCount - 1
                    ? periodDurationUs - getSegmentTimeUs(sequenceNumber)
                    : scale(duration, 1_000_000, timescale);
        }

        public boolean isExplicit() {
            return segmentTimeline != null;
        }
    }

    public static class SegmentList extends MultiSegmentBase {
        public final List<RangedUri> mediaSegments;

        public SegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber,
                long duration, List<SegmentTimelineElement> segmentTimeline, long availabilityTimeOffsetUs,
                List<RangedUri> mediaSegments, long periodStartUnixTimeUs, long periodDurationUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline,
                    availabilityTimeOffsetUs, periodStartUnixTimeUs, periodDurationUs);
            this.mediaSegments = mediaSegments;
        }

        @Override
        public long getSegmentCount(long periodDurationUs) {
            return mediaSegments == null ? 0 : mediaSegments.size();
        }

        @Override
        public RangedUri getSegmentUrl(Representation representation, long index) {
            return mediaSegments.get((int) (index - startNumber));
        }

        @Override
        public boolean isExplicit() {
            return true;
        }
    }

    public static class SegmentTemplate extends MultiSegmentBase {
        public final long endNumber;
        public final UrlTemplate initializationTemplate;
        public final UrlTemplate mediaTemplate;

        public SegmentTemplate(RangedUri initialization, long timescale, long presentationTimeOffset,
                long startNumber, long endNumber, long duration, List<SegmentTimelineElement> segmentTimeline,
                long availabilityTimeOffsetUs, UrlTemplate initializationTemplate, UrlTemplate mediaTemplate,
                long periodStartUnixTimeUs, long periodDurationUs) {
            super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline,
                    availabilityTimeOffsetUs, periodStartUnixTimeUs, periodDurationUs);
            this.endNumber = endNumber;
            this.initializationTemplate = initializationTemplate;
            this.mediaTemplate = mediaTemplate;
        }

        @Override
        public long getSegmentCount(long periodDurationUs) {
            if (segmentTimeline != null) {
                return segmentTimeline.size();
            }
            if (endNumber != -1) {
                return endNumber - startNumber + 1;
            }
            if (periodDurationUs == -9223372036854775807L || duration == 0) {
                return -1;
            }
            long durationUs = scale(duration, 1_000_000, timescale);
            return (periodDurationUs + durationUs - 1) / durationUs;
        }

        @Override
        public RangedUri getSegmentUrl(Representation representation, long sequenceNumber) {
            long time = segmentTimeline != null
                    ? segmentTimeline.get((int) (sequenceNumber - startNumber)).startTime
                    : (sequenceNumber - startNumber) * duration;
            String uri = mediaTemplate.buildUri(representation.s.id, sequenceNumber, representation.s.bitrate, time);
            return new RangedUri(uri, 0, -1);
        }
    }

    public static final class SegmentTimelineElement {
        public final long startTime;
        public final long duration;

        public SegmentTimelineElement(long startTime, long duration) {
            this.startTime = startTime;
            this.duration = duration;
        }
    }
}
