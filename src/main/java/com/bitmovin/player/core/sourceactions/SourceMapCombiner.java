/*
 * Passes the current map, plus a ul.i_2 holding an UpdateAvailableAudio action's period id and
 * track map, to vl.e0_2.Q and returns that result. The cast throws if the captured action is
 * another SourceAction.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.mediasource.CombinedPeriodId;

import java.util.Map;

import app.core.ql2;

public final class SourceMapCombiner extends hm.q_2 implements gm.l_2 {
    public final SourceAction $source;

    public SourceMapCombiner(SourceAction sourceAction) {
        super(1);
        this.$source = sourceAction;
    }

    @Override
    public final Object invoke(Object map) {
        Map map2 = (Map) map;
        ql2.f(map2, "it");
        SourceAction.UpdateAvailableAudio updateAvailableAudio = (SourceAction.UpdateAvailableAudio) this.$source;
        CombinedPeriodId periodId = updateAvailableAudio.periodId;
        Map tracks = updateAvailableAudio.tracks;
        return vl.e0_2.Q(map2, new ul.i_2<>(periodId, tracks));
    }
}
