package com.bitmovin.player.core.sourceactions;

import gm.l_2;
import hm.q_2;

/**
 * Ignores its argument; throws ClassCastException unless the action is a SetPreferredAudioQuality.
 */
public final class AudioQualityLookup extends q_2 implements l_2 {
    public final CastSourcesMapper action;


    public AudioQualityLookup(CastSourcesMapper action) {
        super(1);
        this.action = action;
    }


    @Override
    public final Object invoke(Object it) {
        return ((CastSourcesMapper.SetPreferredAudioQuality) this.action).audioQuality;
    }
}
