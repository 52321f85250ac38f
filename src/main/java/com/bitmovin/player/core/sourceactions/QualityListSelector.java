/*
 * Ignores the current list and returns the tracks of a SetRemoteSubtitleTracks action. The cast
 * throws ClassCastException if the captured action is any other SourceAction.
 */
package com.bitmovin.player.core.sourceactions;

import java.util.List;

import app.core.ql2;

public final class QualityListSelector extends hm.q_2 implements gm.l_2 {
    public final SourceAction $source;

    public QualityListSelector(SourceAction sourceAction) {
        super(1);
        this.$source = sourceAction;
    }

    @Override
    public final Object invoke(Object list) {
        ql2.f((List) list, "it");
        return ((SourceAction.SetRemoteSubtitleTracks) this.$source).tracks;
    }
}
