/*
 * Builds the starting PlaybackStateHolder for a playlist. On each get call it maps the
 * PlaylistConfig to internal sources with PlaylistConfigMapper, collects their ids in list order,
 * and wraps three values in MutableState objects. The first is the id list itself, the second is
 * r_2.K applied to that list, and the third is v0.f0 from the player config.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.core.player.PlaylistConfigMapper;
import com.bitmovin.player.core.source.InternalSource;
import com.bitmovin.player.core.sourceactions.MutableState;
import com.bitmovin.player.core.sourceactions.PlaybackStateHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

import app.core.ql2;
import vl.n_2;
import vl.r_2;

public final class PlayerPlaylistProvider implements ll.b_2 {

    public final Provider<PlayerConfig> playerConfigProvider;
    public final Provider<PlaylistConfig> playlistConfigProvider;

    public PlayerPlaylistProvider(Provider<PlayerConfig> playerConfigProvider, Provider<PlaylistConfig> playlistConfigProvider) {
        this.playerConfigProvider = playerConfigProvider;
        this.playlistConfigProvider = playlistConfigProvider;
    }

    @Override
    public final Object get() {
        PlayerConfig playerConfig = playerConfigProvider.get();
        PlaylistConfig playlistConfig = playlistConfigProvider.get();
        Objects.requireNonNull(ThumbnailHolderModule.instance);
        ql2.f(playerConfig, "playerConfig");
        ql2.f(playlistConfig, "playlistConfig");
        List<InternalSource> list = PlaylistConfigMapper.toInternalSources(playlistConfig);
        // Ids keep the order that toInternalSources returns; an empty playlist gives an empty
        // list, which then flows into all of the id-based states.
        ArrayList id = new ArrayList<>(n_2.y(list, 10));
        for ( InternalSource internalSource : list) {
            id.add(internalSource.getId());
        }
        // The same id list object is both stored in the first state and passed to r_2.K for the
        // second. Example: sources with ids a and b give the list [a, b] in the first state.
        return new PlaybackStateHolder(new MutableState<>(id), new MutableState<>(r_2.K(id)), new MutableState<>(playerConfig.v0.f0));
    }
}
