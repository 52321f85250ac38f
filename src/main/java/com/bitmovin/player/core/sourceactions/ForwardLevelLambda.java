/*
 * Update transform that discards its numeric input and returns the owning ConfigurableBuffer's
 * adjusted forward level, the same result as AdjustedForwardLevelLambda.
 */
package com.bitmovin.player.core.sourceactions;

public final class ForwardLevelLambda extends hm.q_2 implements gm.l_2 {
    public final ConfigurableBuffer owner;

    public ForwardLevelLambda(ConfigurableBuffer configurableBuffer) {
        super(1);
        this.owner = configurableBuffer;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).doubleValue();
        ConfigurableBuffer.Companion companion = ConfigurableBuffer.Companion;
        // A non-Number input fails the cast above.
        return this.owner.getAdjustedForwardLevel();
    }
}
