/*
 * Selects the cues whose start lies in a closed range from a list sorted by start time. It also
 * supplies the start-time comparator that CueQueue uses to keep its list sorted.
 */
package com.bitmovin.player.core.source3;

import com.launchdarkly.sdk.android.m0_2;

import cues.CueEntry;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class CueFilter {
    // Skips entries starting before the lower bound, then takes entries until one starts after the upper bound.
    public static final List<CueEntry> filterRange(List<CueEntry> list, long from, long to) {
        ArrayList afterStart = new ArrayList<>();
        Iterator iterator = list.iterator();
        boolean started = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (started) {
                afterStart.add(next);
            } else if (!(((CueEntry) next).startTime < from)) {
                afterStart.add(next);
                started = true;
            }
        }
        ArrayList inRange = new ArrayList<>();
        Iterator rangeIterator = afterStart.iterator();
        while (rangeIterator.hasNext()) {
            Object next = rangeIterator.next();
            // The first start past to ends the scan, and to is inclusive. For example, starts 100,
            // 200 and 300 with from 150 and to 250 give only 200.
            if (!(((CueEntry) next).startTime <= to)) {
                break;
            }
            inRange.add(next);
        }
        return inRange;
    }

    public static final class CueStartComparator<T> implements Comparator {
        @Override
        public final int compare(Object first, Object second) {
            // Compares by startTime only; the value and endTime play no part.
            return m0_2.c(((CueEntry) first).startTime, ((CueEntry) second).startTime);
        }
    }
}
