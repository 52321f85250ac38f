/*
 * Update transform that ignores the current numeric level and returns the level stored in its
 * SetBackwardTargetBufferLevel rule.
 */
package com.bitmovin.player.core.sourceactions;

public final class SetBackwardTargetBufferLevelLambda extends hm.q_2 implements gm.l_2 {
    public final BufferRule.SetBackwardTargetBufferLevel owner;

    public SetBackwardTargetBufferLevelLambda(BufferRule.SetBackwardTargetBufferLevel setBackwardTargetBufferLevel) {
        super(1);
        this.owner = setBackwardTargetBufferLevel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).doubleValue();
        // The input must still be a Number for the cast above to succeed.
        return this.owner.level;
    }
}
