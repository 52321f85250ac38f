/*
 * Receives lifecycle events for a wrapped media source and its periods from WrappedMediaSource and
 * MediaPeriodStore, and is disposable.
 */
package com.bitmovin.player.core.mediasource;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.exoplayer.source.MediaPeriod;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;
import com.bitmovin.player.base.internal.Disposable;

import java.util.List;

public interface MediaSourceListener extends Disposable {
    void onFormatsChanged(List<Format> formats);

    /**
     * Called with the inner period, not its wrapper, once preparation finishes, along with the uid
     * the period is stored under.
     */
    void onPeriodPrepared(Object periodUid, MediaPeriod mediaPeriod);

    void onPeriodReleased();

    void onSourcePrepared(MediaSource mediaSource);

    void onSourceReleased(MediaSource mediaSource);

    void onTimelineChanged(MediaSource mediaSource, Timeline timeline);

    void onTrackSelected(Object periodUid, ExoTrackSelection[] selectedTracks);
}
