/*
 * PlaylistComponent sub-interface whose nested Factory only inherits create(PlaylistConfig)
 * unchanged.
 */
package com.bitmovin.player.core.di;

public interface PlaylistOfflineModule extends PlaylistComponent {

    public interface Factory extends PlaylistComponent.PlaylistComponentFactory {}
}
