/*
 * Exposes the Player and the factory that builds a playlist component from each PlaylistConfig.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.Player;

public interface PlayerComponent {

    PlaylistComponent.PlaylistComponentFactory getPlaylistFactory();

    Player getPlayer();

    public interface Builder {}
}
