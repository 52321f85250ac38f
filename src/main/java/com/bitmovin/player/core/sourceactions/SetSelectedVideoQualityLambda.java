/*
 * Update transform that StateStore3 uses for a source's selectedVideoQuality, returning the
 * SetSelectedVideoQuality action's videoQuality in place of the current one.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.video.quality.VideoQuality;

import app.core.ql2;

public final class SetSelectedVideoQualityLambda extends hm.q_2 implements gm.l_2 {
    public final SourceAction owner;

    public SetSelectedVideoQualityLambda(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

    @Override
    public final Object invoke(Object obj) {
        ql2.f((VideoQuality) obj, "it");
        // Throws ClassCastException unless the owner is a SetSelectedVideoQuality.
        return ((SourceAction.SetSelectedVideoQuality) this.owner).videoQuality;
    }
}
