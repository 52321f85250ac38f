/*
 * PlaylistComponent sub-interface whose PlaylistModuleFactory adds nothing to the inherited create
 * method.
 */
package com.bitmovin.player.core.di;

public interface PlaylistModule extends PlaylistComponent {

    public interface PlaylistModuleFactory extends PlaylistComponent.PlaylistComponentFactory {}
}
