// Stand-in for the media engine's MergingMediaSource: plays several sources side by side, offering the tracks of all of them in one period.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.MediaItem;
import com.bitmovin.media3.common.Timeline;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.media3.exoplayer.upstream.Allocator;

import java.util.Arrays;

public final class MergingMediaSource extends BaseMediaSource {
    private final MediaSource[] mediaSources;
    private final Timeline[] timelines;
    private final MediaSourceCaller[] callers;

    public MergingMediaSource(MediaSource... mediaSources) {
        this.mediaSources = mediaSources;
        this.timelines = new Timeline[mediaSources.length];
        this.callers = new MediaSourceCaller[mediaSources.length];
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaSources[0].getMediaItem();
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        for (int i = 0; i < mediaSources.length; i++) {
            int index = i;
            callers[i] = (source, timeline) -> onChildSourceInfoRefreshed(index, timeline);
            mediaSources[i].prepareSource(callers[i], mediaTransferListener, getPlayerId());
        }
    }

    private void onChildSourceInfoRefreshed(int index, Timeline timeline) {
        timelines[index] = timeline;
        // The first child's timeline is published before the others report, and differing period
        // counts raise no merge error, unlike the real class.
        if (index == 0 || Arrays.stream(timelines).noneMatch(t -> t == null)) {
            if (timelines[0] != null) {
                b0(timelines[0]);
            }
        }
    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {
        for (MediaSource mediaSource : mediaSources) {
            mediaSource.maybeThrowSourceInfoRefreshError();
        }
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        MediaPeriod[] periods = new MediaPeriod[mediaSources.length];
        for (int i = 0; i < mediaSources.length; i++) {
            Object childPeriodUid = timelines[i] != null && timelines[i].getPeriodCount() > 0
                    ? timelines[i].getUidOfPeriod(0) : id.a;
            periods[i] = mediaSources[i].createPeriod(id.copyWithPeriodUid(i == 0 ? id.a : childPeriodUid), allocator,
                    startPositionUs);
        }
        return new MergingMediaPeriod(periods);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        MergingMediaPeriod mergingPeriod = (MergingMediaPeriod) mediaPeriod;
        for (int i = 0; i < mediaSources.length; i++) {
            mediaSources[i].releasePeriod(mergingPeriod.period(i));
        }
    }

    @Override
    protected void releaseSourceInternal() {
        for (int i = 0; i < mediaSources.length; i++) {
            mediaSources[i].D(callers[i]);
            timelines[i] = null;
        }
    }
}
