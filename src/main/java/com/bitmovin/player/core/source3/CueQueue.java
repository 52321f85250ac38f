/*
 * Stores timed cues sorted by start time and reports them to a listener as the playback position
 * moves. onSample inserts each cue by binary search. advanceTo fires cues whose range the position
 * has just entered, and seekTo fires cues jumped over on a forward seek. Both record lastPosition,
 * which the next call compares against. Apart from setListener, every method is synchronized on
 * the queue. Disabling silences callbacks, but lastPosition keeps tracking, so cues passed while
 * disabled do not fire on enable.
 */
package com.bitmovin.player.core.source3;

import bounds.RangeChecks;

import kotlin.collections.CollectionsKt;

import cues.CueEntry;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

public final class CueQueue<T> implements ResettableSink<T> {
    /**
     * onSample keeps this list in ascending startTime order, and CueFilter.filterRange in seekTo
     * depends on that order.
     */
    public final ArrayList<CueEntry> events = new ArrayList<>();
    public boolean disabled;
    public Function2<? super Long, ? super T, Unit> listener;
    /**
     * -1 means there is no position yet; it is the initial value and is restored by reset. In that
     * state seekTo fires nothing and only records the position.
     */
    public long lastPosition = -1L;

    @Override
    public final void setListener(Function2<? super Long, ? super T, Unit> callback) {
        this.listener = callback;
    }

    @Override
    public final synchronized void onSample(T value, long startTime, long duration) {
        ArrayList<CueEntry> list = this.events;
        CueEntry entry = new CueEntry<>(value, startTime, duration);
        CueFilter.CueStartComparator comparator = new CueFilter.CueStartComparator<>();
        // Binary search for the insertion point that keeps events ordered by start time.
        int low = 0;
        int size = list.size();
        RangeChecks.rangeCheck(list.size(), 0, size);
        int high = size - 1;
        int index;
        while (true) {
            if (low > high) {
                // Not found: -(low + 1) encodes the insertion point low. For starts 100 and 300
                // with a new start of 200, mid 0 gives low 1, mid 1 gives high 0, so index is -2
                // and the entry goes in at 1.
                index = -(low + 1);
                break;
            }
            // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps
            // the midpoint correct even if the sum overflows int.
            index = low + high >>> 1;
            int compare = comparator.compare(list.get(index), entry);
            if (compare < 0) {
                low = index + 1;
                continue;
            }
            if (compare <= 0) {
                break;
            }
            high = index - 1;
        }
        if (index >= 0) {
            // An equal start time was found, so the new entry goes in at that index, next to the
            // other entries with that start.
            list.add(index, entry);
        } else {
            list.add(-(index + 1), entry);
        }
    }

    // Notifies entries whose range was entered since the last position.
    @Override
    public final synchronized void advanceTo(long position) {
        if (!this.disabled) {
            ArrayList<CueEntry> entries = this.events;
            ArrayList entered = new ArrayList<>();
            for (Object candidate : entries) {
                CueEntry cueEntry = (CueEntry) candidate;
                // The +1 makes the range (startTime, endTime], so a position exactly at a cue's
                // start does not enter it. With start 1000, end 2000 and last 900, position 1500
                // fires; a following 1600 does not, since 1500 was already inside.
                long startTime = cueEntry.startTime + 1;
                long endTime = cueEntry.endTime;
                boolean isEntered = false;
                if (position <= endTime && startTime <= position) {
                    long last = this.lastPosition;
                    // Firing only when lastPosition was outside the range means a cue fires once
                    // on entry, and again if the position leaves the range and comes back.
                    if (!(last <= endTime && startTime <= last)) {
                        isEntered = true;
                    }
                }
                if (isEntered) {
                    entered.add(candidate);
                }
            }
            Iterator iterator = CollectionsKt.toList(entered).iterator();
            while (iterator.hasNext()) {
                CueEntry cueEntry = (CueEntry) iterator.next();
                Function2 callback = this.listener;
                if (callback != null) {
                    // The listener gets the cue's start time, not the current position; with no
                    // listener set, the notification is dropped.
                    callback.invoke(Long.valueOf(cueEntry.startTime), cueEntry.value);
                }
            }
        }
        // Runs even when disabled, so lastPosition stays current.
        this.lastPosition = position;
    }

    // On a forward jump, notifies entries starting between the last and the new position.
    @Override
    public final synchronized void seekTo(long position) {
        if (!this.disabled) {
            long last = this.lastPosition;
            // A backward seek, or one with no known last position, records the new position
            // without firing anything.
            if (last != -1 && last <= position) {
                if (this.events.isEmpty()) {
                    return;
                }
                // Cues whose start lies in [last, position) are notified, so a cue on the boundary
                // of two calls fires once, in the call that starts at it.
                Iterator iterator = CollectionsKt.toList(CueFilter.filterRange(this.events, this.lastPosition, position - 1)).iterator();
                while (iterator.hasNext()) {
                    CueEntry cueEntry = (CueEntry) iterator.next();
                    Function2 callback = this.listener;
                    if (callback != null) {
                        callback.invoke(Long.valueOf(cueEntry.startTime), cueEntry.value);
                    }
                }
                this.lastPosition = position;
                return;
            }
        }
        this.lastPosition = position;
    }

    @Override
    public final synchronized void reset() {
        // Forgets only the position; stored cues remain until clear.
        this.lastPosition = -1;
    }

    @Override
    public final synchronized void clear() {
        // Removes all cues but keeps lastPosition.
        this.events.clear();
    }

    @Override
    public final synchronized void disable() {
        this.disabled = true;
    }

    @Override
    public final synchronized void enable() {
        this.disabled = false;
    }
}
