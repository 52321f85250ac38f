/*
 * Computes a new restart threshold for ConfigurableBuffer. The incoming current value is unboxed
 * but not used. The result is nm.l_2.w applied to the requested threshold and the store's adjusted
 * forward level, which is read at the moment invoke runs.
 */
package com.bitmovin.player.core.sourceactions;

public final class RestartThresholdLambda extends hm.q_2 implements gm.l_2 {
    public final BufferRule.SetRestartThreshold $action;
    public final ConfigurableBuffer $store;

    public RestartThresholdLambda(BufferRule.SetRestartThreshold setRestartThreshold, ConfigurableBuffer configurableBuffer) {
        super(1);
        this.$action = setRestartThreshold;
        this.$store = configurableBuffer;
    }

    @Override
    public final Object invoke(Object value) {
        ((Number) value).doubleValue();
        double threshold = this.$action.threshold;
        ConfigurableBuffer store = this.$store;
        ConfigurableBuffer.Companion companion = ConfigurableBuffer.Companion;
        return nm.l_2.w(threshold, store.getAdjustedForwardLevel());
    }
}
