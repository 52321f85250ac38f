/*
 * Declares the step that takes a list of parsed date ranges and returns a list with durations
 * resolved; DefaultDateRangeDurationResolver implements it.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import java.util.List;

public interface DateRangeDurationResolver {
    List<DateRangeMetadata> resolveDurations(List<DateRangeMetadata> list);
}
