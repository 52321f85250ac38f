package com.bitmovin.player.api.metadata.daterange;

import com.bitmovin.player.api.metadata.Metadata;

import java.util.Map;

/**
 * An HLS date range (EXT-X-DATERANGE). Times are in seconds.
 */
public final class DateRangeMetadata implements Metadata.Entry {
    public final String id;
    public final String classLabel;
    public final double startDate;
    public final double startTime;
    /**
     * Boxed Double, so it can be null, unlike startDate.
     */
    public final Double duration;
    public final Double plannedDuration;
    public final boolean endOnNext;
    public final Map<String, String> clientAttributes;
    public final String type = "DATERANGE";

    public DateRangeMetadata(String id, String classLabel, double startDate, Double duration, Double plannedDuration, boolean endOnNext, Map<String, String> clientAttributes) {
        this.id = id;
        this.classLabel = classLabel;
        this.startDate = startDate;
        // startTime is set from startDate, so the two always hold the same value.
        this.startTime = startDate;
        this.duration = duration;
        this.plannedDuration = plannedDuration;
        this.endOnNext = endOnNext;
        this.clientAttributes = clientAttributes;
    }

    public String getId() {
        return id;
    }

    public double getStartTime() {
        return startTime;
    }

    /**
     * Copies the date range with a new start time and duration. Bit 2 of the mask keeps the start
     * time and bit 3 keeps the duration of the original.
     */
    public static DateRangeMetadata copy$default(DateRangeMetadata self, double startDate, Double duration, int mask) {
        // With mask 12 both original values are kept and the arguments are ignored. With mask 0
        // the given start date and duration are used. All other fields are always copied from
        // self.
        return new DateRangeMetadata(self.id, self.classLabel, (mask & 4) != 0 ? self.startDate : startDate, (mask & 8) != 0 ? self.duration : duration, self.plannedDuration, self.endOnNext, self.clientAttributes);
    }

    public static DateRangeMetadata copyWithStartTime(DateRangeMetadata self, double startDate, Double duration, int mask) {
        // Passes the mask on unchanged, so set bits still override the given values.
        return copy$default(self, startDate, duration, mask);
    }
}
