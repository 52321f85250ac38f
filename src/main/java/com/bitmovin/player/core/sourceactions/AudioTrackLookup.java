/*
 * Ignores its argument and returns the track of the held SetPreferredAudioTrack action; other
 * action types throw ClassCastException.
 */
package com.bitmovin.player.core.sourceactions;

import gm.l_2;
import hm.q_2;

public final class AudioTrackLookup extends q_2 implements l_2 {
    public final SourceAction action;


    public AudioTrackLookup(SourceAction action) {
        super(1);
        this.action = action;
    }


    @Override
    public final Object invoke(Object it) {
        return ((SourceAction.SetPreferredAudioTrack) this.action).track;
    }
}
