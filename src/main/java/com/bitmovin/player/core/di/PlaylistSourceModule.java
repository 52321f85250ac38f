/*
 * PlaylistComponent sub-interface whose nested Factory only inherits create(PlaylistConfig)
 * unchanged.
 */
package com.bitmovin.player.core.di;

public interface PlaylistSourceModule extends PlaylistComponent {

    interface Factory extends PlaylistComponent.PlaylistComponentFactory {}
}
