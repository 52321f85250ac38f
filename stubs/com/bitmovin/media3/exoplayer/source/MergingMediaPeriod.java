// Stand-in for the media engine's MergingMediaPeriod: the periods of merged sources offered as one, with all their track groups.
package com.bitmovin.media3.exoplayer.source;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.SeekParameters;
import com.bitmovin.media3.exoplayer.trackselection.ExoTrackSelection;

import java.util.ArrayList;
import java.util.List;

final class MergingMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    private final MediaPeriod[] periods;
    private final CompositeSequenceableLoader loaders;
    private Callback callback;
    private int pendingPrepares;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private List<Integer> groupOwners = new ArrayList<>();

    MergingMediaPeriod(MediaPeriod[] periods) {
        this.periods = periods;
        this.loaders = new CompositeSequenceableLoader(periods);
    }

    MediaPeriod period(int index) {
        return periods[index];
    }

    @Override
    public void prepare(Callback callback, long positionUs) {
        this.callback = callback;
        pendingPrepares = periods.length;
        for (MediaPeriod period : periods) {
            period.prepare(this, positionUs);
        }
    }

    @Override
    public void onPrepared(MediaPeriod preparedPeriod) {
        if (--pendingPrepares > 0) {
            return;
        }
        List<TrackGroup> groups = new ArrayList<>();
        List<Integer> owners = new ArrayList<>();
        for (int i = 0; i < periods.length; i++) {
            TrackGroupArray periodGroups = periods[i].getTrackGroups();
            for (int j = 0; j < periodGroups.length; j++) {
                // Group ids stay as children give them; the real class prefixes each with its
                // child's index.
                groups.add(periodGroups.a(j));
                owners.add(i);
            }
        }
        trackGroups = new TrackGroupArray(groups.toArray(new TrackGroup[0]));
        groupOwners = owners;
        callback.onPrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public void maybeThrowPrepareError() {
        for (MediaPeriod period : periods) {
            period.maybeThrowPrepareError();
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return trackGroups;
    }

    @Override
    public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        for (int p = 0; p < periods.length; p++) {
            ExoTrackSelection[] childSelections = new ExoTrackSelection[selections.length];
            SampleStream[] childStreams = new SampleStream[selections.length];
            for (int i = 0; i < selections.length; i++) {
                if (selections[i] != null && groupOwners.get(trackGroups.indexOf(selections[i].getTrackGroup())) == p) {
                    childSelections[i] = selections[i];
                    childStreams[i] = streams[i];
                }
            }
            boolean[] childResetFlags = new boolean[selections.length];
            periods[p].selectTracks(childSelections, mayRetainStreamFlags, childStreams, childResetFlags, positionUs);
            for (int i = 0; i < selections.length; i++) {
                if (childSelections[i] != null) {
                    streams[i] = childStreams[i];
                    streamResetFlags[i] = childResetFlags[i];
                } else if (selections[i] == null) {
                    streams[i] = null;
                }
            }
        }
        return positionUs;
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        for (MediaPeriod period : periods) {
            period.discardBuffer(positionUs, toKeyframe);
        }
    }

    @Override
    public long c() {
        return periods[0].c();
    }

    @Override
    public long m() {
        return j();
    }

    @Override
    public long seekToUs(long positionUs) {
        // Every child seeks to the requested time and its result is dropped; the real class seeks
        // enabled children to where the first lands and fails on a mismatch.
        for (MediaPeriod period : periods) {
            period.seekToUs(positionUs);
        }
        return positionUs;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        return periods[0].getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public long j() {
        return loaders.j();
    }

    @Override
    public long h() {
        return loaders.h();
    }

    @Override
    public boolean continueLoading(long positionUs) {
        boolean madeProgress = false;
        for (MediaPeriod period : periods) {
            madeProgress |= period.continueLoading(positionUs);
        }
        return madeProgress;
    }

    @Override
    public boolean isLoading() {
        return loaders.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        loaders.reevaluateBuffer(positionUs);
    }
}
