/*
 * Fills in durations for date ranges that end when the next matching range starts. It walks the
 * list in order. For each entry with endOnNext set, it searches later entries for the first one
 * with the same class label and a strictly greater start time. It then replaces the entry with a
 * copy derived from the gap between the two starts. Entries without endOnNext, or with no match,
 * pass through unchanged, so the output always has the same size and order as the input.
 */
package com.bitmovin.player.core.hlsdaterange;

import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.ql2;

import kotlin.collections.CollectionsKt;

public final class DefaultDateRangeDurationResolver implements DateRangeDurationResolver {
    @Override
    public final List<DateRangeMetadata> resolveDurations(List<DateRangeMetadata> list) {
        // collectionSizeOrDefault presizes the list to the input size when the input is a
        // Collection, and to 10 otherwise.
        ArrayList<DateRangeMetadata> resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        int index = 0;
        for (DateRangeMetadata dateRange : list) {
            int nextIndex = index + 1;
            // index can only turn negative by int overflow past Integer.MAX_VALUE entries; the
            // Kotlin helper then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            List<DateRangeMetadata> candidates;
            // With endOnNext unset, candidates stays null and the entry is added as is.
            if (dateRange.endOnNext) {
                candidates = list;
            } else {
                candidates = null;
            }
            if (candidates != null) {
                // The next later-starting date range with the same class marks the end of this one
                Iterator<DateRangeMetadata> it = candidates.subList(list.size() < nextIndex ? list.size() : nextIndex, candidates.size()).iterator();
                DateRangeMetadata next = null;
                while (it.hasNext()) {
                    DateRangeMetadata candidate = it.next();
                    // The search covers only entries after this one in list order, and equal start
                    // times are skipped. Example: A(class x, start 10, endOnNext), B(class y,
                    // start 12), C(class x, start 25). B fails the class check, C matches, and A
                    // is copied with 25 − 10 = 15. An earlier entry with the same class never
                    // counts.
                    if (ql2.a(candidate.classLabel, dateRange.classLabel) && candidate.getStartTime() > dateRange.getStartTime()) {
                        next = candidate;
                        break;
                    }
                }
                if (next != null) {
                    dateRange = DateRangeMetadata.copy$default(dateRange, 0.0d, next.getStartTime() - dateRange.getStartTime(), 119);
                }
            }
            // The output list always receives either the original entry or its copy, one per
            // input.
            resolved.add(dateRange);
            index = nextIndex;
        }
        return resolved;
    }
}
