/*
 * Update transform for a source's per-period video quality map: vl.e0_2.Q combines the current map
 * with an object built from the action's periodId and qualities.
 */
package com.bitmovin.player.core.sourceactions;

import java.util.Map;

import app.core.ql2;

public final class UpdateAvailableVideoQualitiesLambda extends hm.q_2 implements gm.l_2 {
    public final SourceAction owner;

    public UpdateAvailableVideoQualitiesLambda(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map = (Map) obj;
        ql2.f(map, "it");
        // The owner must be an UpdateAvailableVideoQualities action, or both casts throw
        // ClassCastException.
        return vl.e0_2.Q(map, new ul.i_2<>(((SourceAction.UpdateAvailableVideoQualities) this.owner).periodId, ((SourceAction.UpdateAvailableVideoQualities) this.owner).qualities));
    }
}
