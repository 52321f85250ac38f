package com.bitmovin.player.api;

import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.buffer.BufferConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.ui.StyleConfig;
import java.util.Objects;

/**
 * State is the eleven constructor parameters, and equals, hashCode and toString use only those.
 * The other fields hold the same references: f is key, A and trackFilters are playbackConfig, v0
 * and loadingConfig are adaptationConfig, and y0, advancedConfig, debugConfig and timeConfig are
 * all tweaksConfig.
 */
public final class PlayerConfig {
    public final String key;
    public final StyleConfig styleConfig;
    public final PlaybackConfig playbackConfig;
    public final LicensingConfig licensingConfig;
    public final AdvertisingConfig advertisingConfig;
    public final RemoteControlConfig remoteControlConfig;
    public final AdaptationConfig adaptationConfig;
    public final NetworkConfig networkConfig;
    public final LiveConfig liveConfig;
    public final TweaksConfig tweaksConfig;
    public final BufferConfig bufferConfig;
    public final String f;
    public final PlaybackConfig A;
    public final AdvertisingConfig t0;
    public final RemoteControlConfig u0;
    public final AdaptationConfig v0;
    public final NetworkConfig w0;
    public final LiveConfig x0;
    public final TweaksConfig y0;
    public final BufferConfig z0;
    public final PlaybackConfig trackFilters;
    public final AdaptationConfig loadingConfig;
    public final TweaksConfig advancedConfig;
    public final TweaksConfig debugConfig;
    public final TweaksConfig timeConfig;

    public PlayerConfig(String key, StyleConfig styleConfig, PlaybackConfig playbackConfig, LicensingConfig licensingConfig, AdvertisingConfig advertisingConfig, RemoteControlConfig remoteControlConfig, AdaptationConfig adaptationConfig, NetworkConfig networkConfig, LiveConfig liveConfig, TweaksConfig tweaksConfig, BufferConfig bufferConfig) {
        this.key = key;
        this.styleConfig = styleConfig;
        this.playbackConfig = playbackConfig;
        this.licensingConfig = licensingConfig;
        this.advertisingConfig = advertisingConfig;
        this.remoteControlConfig = remoteControlConfig;
        this.adaptationConfig = adaptationConfig;
        this.networkConfig = networkConfig;
        this.liveConfig = liveConfig;
        this.tweaksConfig = tweaksConfig;
        this.bufferConfig = bufferConfig;
        this.f = key;
        this.A = playbackConfig;
        this.t0 = advertisingConfig;
        this.u0 = remoteControlConfig;
        this.v0 = adaptationConfig;
        this.w0 = networkConfig;
        this.x0 = liveConfig;
        this.y0 = tweaksConfig;
        this.z0 = bufferConfig;
        this.trackFilters = playbackConfig;
        this.loadingConfig = adaptationConfig;
        this.advancedConfig = tweaksConfig;
        this.debugConfig = tweaksConfig;
        this.timeConfig = tweaksConfig;
    }

    /**
     * Mask bits reset arguments to defaults: 1 sets key null, 2 uses a fresh default StyleConfig,
     * 4 a default PlaybackConfig and 512 a default TweaksConfig. Licensing, advertising, remote
     * control, adaptation, network, live and buffer configs are always new defaults here, whatever
     * the mask. With mask 0x207 the arguments match those of the no-arg constructor.
     */
    public PlayerConfig(String key, StyleConfig styleConfig, PlaybackConfig playbackConfig, TweaksConfig tweaksConfig, int mask) {
        this((mask & 1) != 0 ? null : key, (mask & 2) != 0 ? new StyleConfig(null, null, null, 0x3f) : styleConfig, (mask & 4) != 0 ? new PlaybackConfig(false, false, false, 0xfff) : playbackConfig, new LicensingConfig(0), new AdvertisingConfig(null, 15), new RemoteControlConfig(null, null, false, false, false, false, 0x7f), new AdaptationConfig(null, 0, false, false, 15, null), new NetworkConfig(null, null, 3, null), new LiveConfig(null, null, 0.0d, 0.0d, 15, null), (mask & 512) != 0 ? new TweaksConfig(false, 0x7fff) : tweaksConfig, new BufferConfig(null, 0.0d, 0.0d, 7, null));
    }

    public PlayerConfig() {
        // Builds every sub-config fresh on each call, so two instances share no sub-config
        // objects; key stays null.
        this(null, new StyleConfig(null, null, null, 0x3f), new PlaybackConfig(false, false, false, 0xfff), new LicensingConfig(0), new AdvertisingConfig(null, 15), new RemoteControlConfig(null, null, false, false, false, false, 0x7f), new AdaptationConfig(null, 0, false, false, 15, null), new NetworkConfig(null, null, 3, null), new LiveConfig(null, null, 0.0d, 0.0d, 15, null), new TweaksConfig(false, 0x7fff), new BufferConfig(null, 0.0d, 0.0d, 7, null));
    }

    public final PlaybackConfig getPlaybackConfig() {
        return this.playbackConfig;
    }

    public final RemoteControlConfig getRemoteControlConfig() {
        return this.remoteControlConfig;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerConfig)) {
            return false;
        }
        PlayerConfig that = (PlayerConfig) other;
        // Sub-configs are compared with their own equals; a null field matches only null.
        return Objects.equals(this.key, that.key)
                && Objects.equals(this.styleConfig, that.styleConfig)
                && Objects.equals(this.playbackConfig, that.playbackConfig)
                && Objects.equals(this.licensingConfig, that.licensingConfig)
                && Objects.equals(this.advertisingConfig, that.advertisingConfig)
                && Objects.equals(this.remoteControlConfig, that.remoteControlConfig)
                && Objects.equals(this.adaptationConfig, that.adaptationConfig)
                && Objects.equals(this.networkConfig, that.networkConfig)
                && Objects.equals(this.liveConfig, that.liveConfig)
                && Objects.equals(this.tweaksConfig, that.tweaksConfig)
                && Objects.equals(this.bufferConfig, that.bufferConfig);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.styleConfig, this.playbackConfig, this.licensingConfig, this.advertisingConfig, this.remoteControlConfig, this.adaptationConfig, this.networkConfig, this.liveConfig, this.tweaksConfig, this.bufferConfig);
    }

    @Override
    public String toString() {
        return "PlayerConfig(key=" + this.key + ", styleConfig=" + this.styleConfig + ", playbackConfig=" + this.playbackConfig + ", licensingConfig=" + this.licensingConfig + ", advertisingConfig=" + this.advertisingConfig + ", remoteControlConfig=" + this.remoteControlConfig + ", adaptationConfig=" + this.adaptationConfig + ", networkConfig=" + this.networkConfig + ", liveConfig=" + this.liveConfig + ", tweaksConfig=" + this.tweaksConfig + ", bufferConfig=" + this.bufferConfig + ")";
    }
}
