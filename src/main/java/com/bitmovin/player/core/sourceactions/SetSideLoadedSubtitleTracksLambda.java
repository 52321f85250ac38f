/*
 * Update transform that swaps a source's side-loaded subtitle list for the tracks of a
 * SetSideLoadedSubtitleTracks action, without merging the two.
 */
package com.bitmovin.player.core.sourceactions;

import java.util.List;

import app.core.ql2;

public final class SetSideLoadedSubtitleTracksLambda extends hm.q_2 implements gm.l_2 {
    public final SourceAction owner;

    public SetSideLoadedSubtitleTracksLambda(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ql2.f(list, "it");
        // The old list never enters the result; only the owner's tracks are returned.
        return ((SourceAction.SetSideLoadedSubtitleTracks) this.owner).tracks;
    }
}
