package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.event.EventEmitter;
import com.bitmovin.player.api.event.OfflineEvent;

/**
 * Downloads and manages one offline content; it reports through offline events.
 */
public interface OfflineContentManager extends EventEmitter<OfflineEvent> {
    Companion Companion = new Companion();

    final class Companion {
        private Companion() {
        }
    }
}
