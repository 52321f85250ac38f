package com.bitmovin.analytics.adapters;

import com.bitmovin.analytics.api.DefaultMetadata;
import com.bitmovin.analytics.api.SourceMetadata;
import com.bitmovin.analytics.data.EventData;

/**
 * The collector's view of one attached player.
 */
public interface PlayerAdapter {
    /** The metadata of the source playing, or null. */
    SourceMetadata f();

    /** The collector's default metadata, or null. */
    DefaultMetadata c();

    /** A new sample of the player's present state, described by the given source metadata. */
    EventData g(SourceMetadata sourceMetadata);

    /** The playback position in milliseconds. */
    long getPosition();

    /** Stops listening to the player. */
    void release();
}
