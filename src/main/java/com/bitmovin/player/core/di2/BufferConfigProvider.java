/*
 * Builds a ConfigurableBuffer on each get call from the player config. It derives three numbers
 * from config.z0 and replaces each with its default whenever config.x0.f is non-null. The three
 * numbers are then dispatched to the buffer as BufferRule values for the forward target level, the
 * startup threshold and the restart threshold. The buffer starts from a MutableState over a Volume
 * built from config.A.s.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.sourceactions.BufferRule;
import com.bitmovin.player.core.sourceactions.ConfigurableBuffer;
import com.bitmovin.player.core.sourceactions.MutableState;
import com.bitmovin.player.core.state.Volume;

import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;

public final class BufferConfigProvider implements ll.b_2 {

    public final Provider<PlayerConfig> playerConfigProvider;

    public BufferConfigProvider(Provider<PlayerConfig> playerConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
    }

    @Override
    public final Object get() {
        PlayerConfig config = this.playerConfigProvider.get();
        Objects.requireNonNull(NullSafeHolder.instance);
        ql2.f(config, "playerConfig");
        Objects.requireNonNull(ConfigurableBuffer.Companion);
        int i = 0;
        Double d = null;
        // With a low latency configuration the speed values below fall back to their defaults.
        boolean hasLowLatency = config.x0.f != null;
        // z0.f is dereferenced before the x0.f check, so it must be non-null in every case.
        // Example: x0.f null, z0.f.f = 20.0, z0.s = 1.5 and z0.A null give 20.0, 1.5 and 0.0; a
        // non-null x0.f gives 10.0, 0.0 and 0.0 whatever z0 holds.
        Double targetLatency = config.z0.f.f;
        if (hasLowLatency) {
            targetLatency = null;
        }
        if (targetLatency != null) {
            d = targetLatency;
        } else {
            d = Double.valueOf(10.0d);
        }
        double targetLatencyValue = d.doubleValue();
        Double minimumSpeed = config.z0.s;
        if (hasLowLatency) {
            minimumSpeed = null;
        }
        // A missing minimum speed becomes 0.0, and the maximum speed below does the same.
        double minimumSpeedValue = minimumSpeed != null ? minimumSpeed.doubleValue() : 0.0d;
        Double maximumSpeed = config.z0.A;
        if (hasLowLatency) {
            maximumSpeed = null;
        }
        // Each call creates its own buffer, so rules dispatched here never reach buffers from
        // earlier calls.
        ConfigurableBuffer configurableBuffer = new ConfigurableBuffer(new MutableState(new Volume(100, config.A.s)), 510);
        // The levels are set in order: forward buffer level, then startup and restart threshold.
        BufferRule[] bufferRuleArr = {new BufferRule.SetForwardTargetBufferLevel(targetLatencyValue), new BufferRule.SetStartupThreshold(minimumSpeedValue), new BufferRule.SetRestartThreshold(maximumSpeed != null ? maximumSpeed.doubleValue() : 0.0d)};
        // Applies the rules one by one, index 0 to 2, then returns the same buffer instance with
        // all three applied.
        while (true) {
            if (i >= 3) {
                return configurableBuffer;
            }
            configurableBuffer.dispatch(bufferRuleArr[i]);
            i++;
        }
    }
}
