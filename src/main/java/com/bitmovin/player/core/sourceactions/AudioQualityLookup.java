/*
 * Ignores its argument and returns the quality of a SetPreferredAudioQuality action; any other
 * action type makes invoke throw ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import gm.l_2;
import hm.q_2;

public final class AudioQualityLookup extends q_2 implements l_2 {
    public final SourceAction action;


    public AudioQualityLookup(SourceAction action) {
        super(1);
        this.action = action;
    }


    @Override
    public final Object invoke(Object it) {
        return ((SourceAction.SetPreferredAudioQuality) this.action).quality;
    }
}
