/*
 * Declares what the player needs from a source beyond the public Source API: an ID and live flag,
 * listener and attachment methods and release, accessors for collaborators such as the DRM session
 * manager provider, the metadata cue scheduler and the media source provider, and buffer levels.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.audio.AudioTrackIdStorage;
import com.bitmovin.player.core.errors.SourceEventListener;
import com.bitmovin.player.core.events.EventListener2;
import com.bitmovin.player.core.mediasource.SessionDrmManagerProvider;
import com.bitmovin.player.core.metadata.MetadataHolder;
import com.bitmovin.player.core.source2.MediaSourceProvider;
import com.bitmovin.player.core.source3.CueScheduler;

public interface InternalSource extends Source {

    final class Defaults {
    }

    String getId();

    boolean isLive();

    void release();

    void setListener(SourceBundle sourceBundle);

    boolean isAttached();

    AudioTrackIdStorage getEnvironment();

    SourceEventListener getAnalytics();

    SessionDrmManagerProvider getDrmSessionManagerProvider();

    CueScheduler<MetadataHolder> getSegments();

    MediaSourceProvider getDrm();

    EventListener2 getQualitySelector();

    /**
     * Buffer level is asked for one pair of buffer type and media type at a time.
     */
    BufferLevel getBufferLevel(BufferType bufferType, MediaType mediaType);
}
