/*
 * Update transform that ignores the current level and yields the owning ConfigurableBuffer's
 * adjusted forward level.
 */
package com.bitmovin.player.core.sourceactions;

public final class AdjustedForwardLevelLambda extends hm.q_2 implements gm.l_2 {
    public final ConfigurableBuffer owner;

    public AdjustedForwardLevelLambda(ConfigurableBuffer configurableBuffer) {
        super(1);
        this.owner = configurableBuffer;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).doubleValue();
        ConfigurableBuffer.Companion companion = ConfigurableBuffer.Companion;
        // The input must be a Number or the cast above throws, and its value never affects the
        // result.
        return this.owner.getAdjustedForwardLevel();
    }
}
