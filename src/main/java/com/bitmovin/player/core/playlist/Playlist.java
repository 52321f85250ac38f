/*
 * Internal playlist contract adding nothing beyond the public PlaylistApi members.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.api.playlist.PlaylistApi;

public interface Playlist extends PlaylistApi {
}
