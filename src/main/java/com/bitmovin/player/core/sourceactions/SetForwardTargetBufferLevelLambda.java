/*
 * Update transform that ignores the current numeric level and returns the level stored in its
 * SetForwardTargetBufferLevel rule.
 */
package com.bitmovin.player.core.sourceactions;

public final class SetForwardTargetBufferLevelLambda extends hm.q_2 implements gm.l_2 {
    public final BufferRule.SetForwardTargetBufferLevel owner;

    public SetForwardTargetBufferLevelLambda(BufferRule.SetForwardTargetBufferLevel setForwardTargetBufferLevel) {
        super(1);
        this.owner = setForwardTargetBufferLevel;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).doubleValue();
        // The input must still be a Number for the cast above to succeed.
        return this.owner.level;
    }
}
