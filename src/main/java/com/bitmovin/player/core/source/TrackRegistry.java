/*
 * Disposable registry that exposes its InternalSource items and accepts PlaylistComponent
 * listeners.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.base.internal.Disposable;

import java.util.List;

public interface TrackRegistry extends Disposable {
    void addListener(com.bitmovin.player.core.di.PlaylistComponent playlistComponent);

    List<InternalSource> getItems();
}
