/*
 * Keeps a live-edge provider's anchor current: each emitted LiveWindowInformation replaces the
 * target's liveEdgeAnchor with a new LiveEdgeCapture.
 */
package com.bitmovin.player.core.cast2;

import com.bitmovin.player.core.time.DefaultLiveEdgeProvider;
import com.bitmovin.player.core.time.LiveEdgeCapture;

import base.UnitValue;
import checks.NullChecks;
import continuations.ContinuationHandle;
import flow.ValueCollector;

public final class WindowInfoCollector<T> implements ValueCollector {
    public final DefaultLiveEdgeProvider target;

    public WindowInfoCollector(DefaultLiveEdgeProvider timeShiftTarget) {
        this.target = timeShiftTarget;
    }

    @Override
    public final Object emit(Object obj, ContinuationHandle continuation) {
        LiveWindowInformation windowInformation = (LiveWindowInformation) obj;
        DefaultLiveEdgeProvider timeShiftTarget = this.target;
        NullChecks.checkNotNullParameter(windowInformation, "windowInformation");
        // The first value is the window offset plus the suggested live edge within the window, and
        // the second is the local session start plus the duration; e.g. offset 1000, edge 500,
        // start 2000 and duration 3000 give 1500 and 5000. This returns at once without
        // suspending.
        timeShiftTarget.liveEdgeAnchor = new LiveEdgeCapture(WindowTimeKt.getWindowOffset(windowInformation) + windowInformation.suggestedLiveEdgeInWindow, windowInformation.localSessionStartTime + windowInformation.duration);
        return UnitValue.INSTANCE;
    }
}
