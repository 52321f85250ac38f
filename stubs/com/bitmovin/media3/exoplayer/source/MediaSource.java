// Stand-in for the media engine's MediaSource: loads a media item and reports its timeline and periods to the player.
package com.bitmovin.media3.exoplayer.source;

import android.os.Handler;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.analytics.PlayerId;
import com.bitmovin.media3.exoplayer.drm.DrmSessionEventListener;
import com.bitmovin.media3.exoplayer.drm.DrmSessionManagerProvider;
import com.bitmovin.media3.exoplayer.upstream.Allocator;

public interface MediaSource {

    void prepareSource(MediaSourceCaller caller, TransferListener mediaTransferListener, PlayerId playerId);

    void maybeThrowSourceInfoRefreshError();

    void z(MediaSourceCaller caller);

    void B(MediaSourceCaller caller);

    void D(MediaSourceCaller caller);

    MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs);

    void releasePeriod(MediaPeriod mediaPeriod);

    MediaItem getMediaItem();

    void addEventListener(Handler handler, MediaSourceEventListener eventListener);

    void removeEventListener(MediaSourceEventListener eventListener);

    void addDrmEventListener(Handler handler, DrmSessionEventListener eventListener);

    void removeDrmEventListener(DrmSessionEventListener eventListener);

    default void w(Handler handler, MediaSourceEventListener eventListener) {
        addEventListener(handler, eventListener);
    }

    default void G(Handler handler, DrmSessionEventListener eventListener) {
        addDrmEventListener(handler, eventListener);
    }

    default boolean isSingleWindow() {
        return true;
    }

    default Timeline getInitialTimeline() {
        return null;
    }

    interface MediaSourceCaller {
        void onSourceInfoRefreshed(MediaSource source, Timeline timeline);
    }

    interface Factory {
        Factory setDrmSessionManagerProvider(DrmSessionManagerProvider drmSessionManagerProvider);

        MediaSource createMediaSource(MediaItem mediaItem);
    }

    final class MediaPeriodId extends com.bitmovin.media3.common.MediaPeriodId {

        public MediaPeriodId(Object periodUid) {
            super(periodUid);
        }

        public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
            super(periodUid, windowSequenceNumber);
        }

        public MediaPeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber,
                int nextAdGroupIndex) {
            super(periodUid, adGroupIndex, adIndexInAdGroup, windowSequenceNumber, nextAdGroupIndex);
        }

        public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
            return a.equals(newPeriodUid) ? this : new MediaPeriodId(newPeriodUid, b, c, d, e);
        }
    }
}
