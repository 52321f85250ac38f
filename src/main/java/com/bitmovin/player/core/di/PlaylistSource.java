/*
 * A playlist entry that exposes a SourceBundle; its Factory builds one from a string key and an
 * EventListener2.
 */
package com.bitmovin.player.core.di;

import com.bitmovin.player.core.events.EventListener2;
import com.bitmovin.player.core.source.SourceBundle;

public interface PlaylistSource {

    SourceBundle getBufferConfig();

    interface Factory {

        PlaylistSource create(String playlistIndexKey, EventListener2 eventListener);
    }
}
