/*
 * Builds a brand-new Volume from a SetLocalVolume action, ignoring the current value. Dispatch
 * picks this path when local volume is muted and the requested volume is above zero.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.state.Volume;

import app.core.ql2;

public final class ClampLocalVolumeLambda extends hm.q_2 implements gm.l_2 {
    public final BufferRule.SetLocalVolume $action;

    public ClampLocalVolumeLambda(BufferRule.SetLocalVolume setLocalVolume) {
        super(1);
        this.$action = setLocalVolume;
    }

    @Override
    public final Object invoke(Object volume) {
        ql2.f((Volume) volume, "it");
        return new Volume(nm.l_2.x(this.$action.volume, new nm.h_2(0, 100)), false);
    }
}
