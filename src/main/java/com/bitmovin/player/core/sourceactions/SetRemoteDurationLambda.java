/*
 * Update transform that overwrites a source's remote duration with the value held by a
 * SetRemoteDuration action.
 */
package com.bitmovin.player.core.sourceactions;

public final class SetRemoteDurationLambda extends hm.q_2 implements gm.l_2 {
    public final SourceAction owner;

    public SetRemoteDurationLambda(SourceAction sourceAction) {
        super(1);
        this.owner = sourceAction;
    }

    @Override
    public final Object invoke(Object obj) {
        Double d = (Double) obj;
        // A null current value is accepted; only the owner cast can fail.
        return ((SourceAction.SetRemoteDuration) this.owner).duration;
    }
}
