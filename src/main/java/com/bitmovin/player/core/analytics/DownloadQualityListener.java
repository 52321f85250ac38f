/*
 * Watches media loads reported to a MediaSourceEventListener and keeps the source store's audio
 * and video download quality in step with the format being loaded. Only Z does any work. For an
 * audio or video load it finds the store's period key that matches the load's period and takes
 * that period's qualities. It picks the quality whose id matches the load format. When that
 * differs from the stored value, it dispatches the new value and emits a change event carrying the
 * old and new values. dispose only sets a flag that makes later callbacks return early.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.C;
import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.source.LoadEventInfo;
import com.bitmovin.media3.exoplayer.source.MediaLoadData;
import com.bitmovin.media3.exoplayer.source.MediaSource;
import com.bitmovin.media3.exoplayer.source.MediaSourceEventListener;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.audio.AudioTrackEntry;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.CombinedPeriodIdKt;
import com.bitmovin.player.core.mediasource.PeriodUid;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceState;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.ql2;

import ul.i_2;

import vl.g0_2;
import vl.r_2;

public final class DownloadQualityListener implements Disposable, MediaSourceEventListener {

    /**
     * Passed into every download quality action this listener dispatches.
     */
    public final String sourceId;
    public final SourceStore2 store;
    public final SourceEventEmitter2 eventEmitter;
    /**
     * Set by dispose; Z checks it first, because dispose does nothing else to stop callbacks.
     */
    public boolean disposed;

    public DownloadQualityListener(String sourceId, SourceStore2 store, SourceEventEmitter2 eventEmitter) {
        ql2.f(sourceId, "sourceId");
        ql2.f(store, "store");
        ql2.f(eventEmitter, "eventEmitter");
        this.sourceId = sourceId;
        this.store = store;
        this.eventEmitter = eventEmitter;
    }

    /**
     * Left empty, like every override except Z, so these load events never change the stored
     * quality.
     */
    @Override // com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
    public final void Q0(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    @Override // com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
    public final void g0(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override // com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
    public final void x0(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override // com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
    public final void Y(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    }

    @Override // com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
    public final void F0(int i, MediaSource.MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
    }

    /**
     * The lookup runs only for loads whose track type is audio or video; any other type returns
     * without touching the store or emitting anything.
     */
    @Override // com.bitmovin.media3.exoplayer.source.MediaSourceEventListener
    public final void Z(int i, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        VideoQuality videoQuality;
        Object matchingQuality;
        Object matchingPeriod;
        ql2.f(mediaLoadData, "mediaLoadData");
        if (this.disposed) {
            return;
        }
        // A missing mediaPeriodId or periodUid leaves periodUid null, and that null is still
        // passed to matchesUid in the period search below.
        PeriodUid periodUid = mediaPeriodId != null && mediaPeriodId.periodUid != null ? PeriodUid.Companion.fromUid(mediaPeriodId.periodUid) : null;
        int trackType = mediaLoadData.b;
        AudioQuality audioQuality = null;
        if (trackType == C.TRACK_TYPE_AUDIO) {
            Format format = mediaLoadData.trackFormat;
            // Read before the dispatch, so the change event can report the previous quality.
            AudioQuality currentQuality = this.store.getSourceState().audioDownloadQuality.getValue();
            SourceState sourceState = this.store.getSourceState();
            // Takes the first period key, in the map's iteration order, whose uid matches; with no
            // match combinedPeriodId stays null and the audio quality resolves to null.
            Iterator<CombinedPeriodId> iterator = sourceState.availableAudio.getValue().keySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    matchingPeriod = null;
                    break;
                } else {
                    matchingPeriod = iterator.next();
                    if (CombinedPeriodIdKt.matchesUid((CombinedPeriodId) matchingPeriod, periodUid)) {
                        break;
                    }
                }
            }
            CombinedPeriodId combinedPeriodId = (CombinedPeriodId) matchingPeriod;
            // Audio qualities are grouped per track, so the period's selected track decides which
            // list is searched; a period with no selected entry also yields null.
            AudioTrackEntry audioTrackEntry = combinedPeriodId != null ? sourceState.selectedAudio.getValue().get(combinedPeriodId) : null;
            Map<AudioTrack, List<AudioQuality>> map = audioTrackEntry != null ? sourceState.availableAudio.getValue().get(combinedPeriodId) : null;
            List<AudioQuality> audioQualities = map != null ? map.get(audioTrackEntry.track) : null;
            if (audioQualities != null) {
                Iterator<AudioQuality> it = audioQualities.iterator();
                while (true) {
                    if (it.hasNext()) {
                        matchingQuality = it.next();
                        // Compares each quality id with the load format's f value, or with null
                        // when the load has no format; the first match wins.
                        if (ql2.a(((AudioQuality) matchingQuality).id, format != null ? format.f : null)) {
                            break;
                        }
                    } else {
                        matchingQuality = null;
                        break;
                    }
                }
                audioQuality = (AudioQuality) matchingQuality;
            }
            // Equal values stop here, so repeated loads at the same quality dispatch and emit
            // nothing; a change to null, when no match was found, is dispatched and emitted like
            // any other change.
            if (ql2.a(currentQuality, audioQuality)) {
                return;
            }
            this.store.dispatch(new SourceAction.SetAudioDownloadQuality(this.sourceId, audioQuality));
            this.eventEmitter.emit(new SourceEvent.AudioDownloadQualityChanged(currentQuality, audioQuality));
        } else if (trackType == C.TRACK_TYPE_VIDEO) {
            Format format = mediaLoadData.trackFormat;
            VideoQuality currentQuality = this.store.getSourceState().videoDownloadQuality.getValue();
            SourceState sourceState = this.store.getSourceState();
            // Video qualities are keyed by period alone, with no track step as in the audio
            // branch.
            Iterator<CombinedPeriodId> iterator = sourceState.availableVideoQualities.getValue().keySet().iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    matchingPeriod = null;
                    break;
                } else {
                    matchingPeriod = iterator.next();
                    if (CombinedPeriodIdKt.matchesUid((CombinedPeriodId) matchingPeriod, periodUid)) {
                        break;
                    }
                }
            }
            CombinedPeriodId combinedPeriodId = (CombinedPeriodId) matchingPeriod;
            List<VideoQuality> videoQualities = combinedPeriodId == null ? null : sourceState.availableVideoQualities.getValue().get(combinedPeriodId);
            // Unlike the audio branch, a missing period match does not end the lookup here.
            if (combinedPeriodId == null) {
                // No matching period, so use the qualities of an entry picked from the whole map
                i_2 firstEntry = r_2.Q(g0_2.W(sourceState.availableVideoQualities.getValue()));
                videoQualities = firstEntry != null ? (List<VideoQuality>) firstEntry.s : null;
            }
            if (videoQualities != null) {
                Iterator<VideoQuality> it = videoQualities.iterator();
                while (true) {
                    if (it.hasNext()) {
                        matchingQuality = it.next();
                        if (ql2.a(((VideoQuality) matchingQuality).id, format != null ? format.f : null)) {
                            break;
                        }
                    } else {
                        matchingQuality = null;
                        break;
                    }
                }
                videoQuality = (VideoQuality) matchingQuality;
            } else {
                videoQuality = null;
            }
            // Example: with qualities [v1, v2], a load whose format f is v2 and a stored v1, this
            // resolves v2, dispatches SetVideoDownloadQuality(sourceId, v2) and emits
            // VideoDownloadQualityChanged(v1, v2).
            if (ql2.a(currentQuality, videoQuality)) {
                return;
            }
            this.store.dispatch(new SourceAction.SetVideoDownloadQuality(this.sourceId, videoQuality));
            this.eventEmitter.emit(new SourceEvent.VideoDownloadQualityChanged(currentQuality, videoQuality));
        }
    }

    /**
     * Nothing ever clears disposed again, so this cannot be undone.
     */
    @Override
    public final void dispose() {
        this.disposed = true;
    }
}
