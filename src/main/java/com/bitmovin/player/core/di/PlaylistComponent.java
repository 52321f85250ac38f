/*
 * Describes a component made per playlist: a PlaylistComponentFactory turns a PlaylistConfig into
 * a PlaylistComponent. That component then hands out a PlaylistSource factory, a TrackRegistry and
 * a PlayerApi.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.source.PlayerApi;
import com.bitmovin.player.core.source.TrackRegistry;

public interface PlaylistComponent {

    PlaylistSource.Factory getSourceFactory();
    TrackRegistry getPlaybackController();
    PlayerApi getPlaylistState();

    interface PlaylistComponentFactory {

        PlaylistComponent create(PlaylistConfig playlistConfig);
    }
}
