package com.bitmovin.player.api.source;

import java.util.Objects;

/**
 * Where playback of a source starts. The no-argument form leaves both fields null.
 */
public final class SourceOptions {
    public final Double startOffset;
    public final TimelineReferencePoint startOffsetTimelineReference;
    public final TimelineReferencePoint timelineReferencePoint;

    public SourceOptions(Double startOffset, TimelineReferencePoint startOffsetTimelineReference) {
        this.startOffset = startOffset;
        this.startOffsetTimelineReference = startOffsetTimelineReference;
        // Always holds the same value as startOffsetTimelineReference, so equals, hashCode and
        // toString leave it out.
        this.timelineReferencePoint = startOffsetTimelineReference;
    }

    public SourceOptions() {
        this(null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceOptions)) {
            return false;
        }
        SourceOptions that = (SourceOptions) other;
        return Objects.equals(this.startOffset, that.startOffset)
                && Objects.equals(this.startOffsetTimelineReference, that.startOffsetTimelineReference);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.startOffset, this.startOffsetTimelineReference);
    }

    @Override
    public String toString() {
        return "SourceOptions(startOffset=" + this.startOffset + ", startOffsetTimelineReference=" + this.startOffsetTimelineReference + ")";
    }
}
