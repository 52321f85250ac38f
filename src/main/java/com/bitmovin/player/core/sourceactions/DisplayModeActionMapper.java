/*
 * Update transform that StateStore3 applies to a source's audioBuffer, replacing any current range
 * with the one carried by a SetBufferedAudioRange action.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.buffer.BufferedRange;

import app.core.ql2;

public final class DisplayModeActionMapper extends hm.q_2 implements gm.l_2 {
    public final SourceAction owner;

    public DisplayModeActionMapper(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

    @Override
    public final Object invoke(Object obj) {
        BufferedRange bufferedRange = (BufferedRange) obj;
        ql2.f(bufferedRange, "it");
        // The owner must be a SetBufferedAudioRange, or this cast throws ClassCastException.
        return ((SourceAction.SetBufferedAudioRange) this.owner).bufferedRange;
    }
}
