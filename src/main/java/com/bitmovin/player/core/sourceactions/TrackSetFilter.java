/*
 * Casts the captured action to DenylistSubtitleTrack and requires it to be non-null, so another
 * action type or null throws. It then returns vl.i0_2.x applied to the current set and null.
 */
package com.bitmovin.player.core.sourceactions;

import java.util.Objects;
import java.util.Set;

import app.core.ql2;

public final class TrackSetFilter extends hm.q_2 implements gm.l_2 {
    public final SourceAction $source;

    public TrackSetFilter(SourceAction sourceAction) {
        super(1);
        this.$source = sourceAction;
    }

    @Override
    public final Object invoke(Object set) {
        Set set2 = (Set) set;
        ql2.f(set2, "it");
        Objects.requireNonNull((SourceAction.DenylistSubtitleTrack) this.$source);
        return vl.i0_2.x(set2, null);
    }
}
