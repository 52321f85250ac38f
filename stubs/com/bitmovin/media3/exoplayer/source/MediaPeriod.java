// Stand-in for the media engine's MediaPeriod: the tracks and samples of one period of a media source.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.Collections;
import java.util.List;

public interface MediaPeriod extends SequenceableLoader {

    void prepare(Callback callback, long positionUs);

    void maybeThrowPrepareError();

    TrackGroupArray getTrackGroups();

    default List<StreamKey> getStreamKeys(List<ExoTrackSelection> trackSelections) {
        return Collections.emptyList();
    }

    default List<StreamKey> k(List<ExoTrackSelection> trackSelections) {
        return getStreamKeys(trackSelections);
    }

    long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long c();

    long m();

    long seekToUs(long positionUs);

    long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters);

    interface Callback extends SequenceableLoader.Callback<MediaPeriod> {
        void onPrepared(MediaPeriod mediaPeriod);
    }
}
