/*
 * Returns a copy of the current remote Volume whose first field comes from nm.l_2.x applied to the
 * action's volume and range 0..100. The mask 2 passed to copy$default keeps the current second
 * field.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.state.Volume;

import app.core.ql2;

public final class CopyRemoteVolumeLambda extends hm.q_2 implements gm.l_2 {
    public final BufferRule.SetRemoteVolume $action;

    public CopyRemoteVolumeLambda(BufferRule.SetRemoteVolume setRemoteVolume) {
        super(1);
        this.$action = setRemoteVolume;
    }

    @Override
    public final Object invoke(Object volume) {
        Volume volume2 = (Volume) volume;
        ql2.f(volume2, "it");
        Volume copy$default = Volume.copy$default(volume2, nm.l_2.x(this.$action.volume, new nm.h_2(0, 100)), false, 2);
        return copy$default;
    }
}
