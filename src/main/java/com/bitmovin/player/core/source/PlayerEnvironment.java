/*
 * Declares the environment the player reads: device, platform and wrapper descriptions, licensing
 * and impression endpoints, timing values, package name, player config and target latency, with
 * playlist options as the only settable value and a reset hook.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistOptions;

public interface PlayerEnvironment {
    String getDeviceInfo();

    double getLicenseTimeout();

    String getLicenseUrl();

    String getImpressionUrl();

    String getPackageName();

    PlaylistOptions getPlaylistOptions();

    String getPlatform();

    PlayerConfig getPlayerConfig();

    String getPlayerFlavor();

    double getRetryDelay();

    int getTimeoutMs();

    double getTargetLatency();

    void reset();

    void setPlaylistOptions(PlaylistOptions playlistOptions);
}
