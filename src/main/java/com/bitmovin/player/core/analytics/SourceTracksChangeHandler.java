/*
 * Reacts to a new set of ExoPlayer track groups for one combined media period. It translates them
 * into video qualities, audio tracks with their qualities, and subtitle tracks, and dispatches one
 * update action per kind to the store. Video is handled first, then audio, then subtitles. A
 * missing video group only emits a warning and does not stop the audio and subtitle updates. The
 * audio step reads the audio map already stored for the period before replacing it, so the order
 * of that read and the dispatch matters.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.audio.AudioQualityMapper;
import com.bitmovin.player.core.audio.TrackGroupLambda;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.subtitle.SubtitleTrackMapper;
import com.bitmovin.player.core.subtitle.TranslatedSubtitleTracks;
import com.bitmovin.player.core.quality.TrackQualityMapper2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.ql2;

public final class SourceTracksChangeHandler implements TracksChangeListener {
    public final AudioQualityMapper audioTrackTranslator;
    public final SourceEventEmitter2 eventEmitter;
    public final String sourceId;
    public final SourceStore2 sourceStore;
    public final SubtitleTrackMapper subtitleTrackTranslator;
    public final TrackQualityMapper2 videoQualityTranslator;

    public SourceTracksChangeHandler(String str, SourceStore2 sourceStore, TrackQualityMapper2 videoQualityTranslator, SubtitleTrackMapper subtitleTrackTranslator, AudioQualityMapper audioTrackTranslator, SourceEventEmitter2 eventEmitter) {
        ql2.f(str, "sourceId");
        ql2.f(sourceStore, "sourceStore");
        ql2.f(videoQualityTranslator, "videoQualityTranslator");
        ql2.f(subtitleTrackTranslator, "subtitleTrackTranslator");
        ql2.f(audioTrackTranslator, "audioTrackTranslator");
        ql2.f(eventEmitter, "eventEmitter");
        this.sourceId = str;
        this.sourceStore = sourceStore;
        this.videoQualityTranslator = videoQualityTranslator;
        this.subtitleTrackTranslator = subtitleTrackTranslator;
        this.audioTrackTranslator = audioTrackTranslator;
        this.eventEmitter = eventEmitter;
    }

    @Override
    public final void onTracksUpdated(CombinedPeriodId mediaPeriodId, Tracks tracks) {
        Object selected;
        List<VideoQuality> list;
        ql2.f(mediaPeriodId, "periodId");
        ql2.f(tracks, "tracks");
        // The same group list is read again for audio and subtitles, so each mapper sees every
        // group of the update, not just the chosen video group.
        Iterable groups = tracks.f;
        ql2.e(groups, "getGroups(...)");
        Iterator it = groups.iterator();
        // Look for a selected group of track type 2 (video)
        while (true) {
            if (!it.hasNext()) {
                selected = null;
                break;
            } else {
                Object next = it.next();
                // Only the first group with media type 2 for which b() also holds is used; later
                // such groups are ignored.
                if (((Tracks.Group) next).s.A == 2 && ((Tracks.Group) next).b()) {
                    selected = next;
                    break;
                }
            }
        }
        Tracks.Group videoGroup = (Tracks.Group) selected;
        if (videoGroup == null) {
            // The warning is the only reaction: no video quality action is dispatched for this
            // period, and the method carries on.
            this.eventEmitter.emit(new SourceEvent.Warning(SourceWarningCode.General, "No single selected video track group found."));
        } else {
            TrackQualityMapper2 videoQualityTranslator = this.videoQualityTranslator;
            TrackGroup mediaTrackGroup = videoGroup.s;
            ql2.e(mediaTrackGroup, "getMediaTrackGroup(...)");
            list = videoQualityTranslator.mapQualities(mediaTrackGroup, new TrackGroupLambda(videoGroup));

            // The list is keyed by both sourceId and the period id, so each period gets its own
            // video quality list.
            this.sourceStore.dispatch(new SourceAction.UpdateAvailableVideoQualities(this.sourceId, mediaPeriodId, list));
        }
        // Read before UpdateAvailableAudio below replaces this period's map, so the default comes
        // from the previous update. On the first update for a period the map is absent and the id
        // stays null.
        Map<AudioTrack, List<AudioQuality>> map = this.sourceStore.getSourceState().availableAudio.getValue().get(mediaPeriodId);
        String defaultAudioTrackId = null;
        if (map != null) {
            Iterator it2 = map.keySet().iterator();
            Object defaultTrack = null;
            // Takes the first key flagged isDefault in the map's iteration order; if none is
            // flagged, defaultAudioTrackId stays null.
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next2 = it2.next();
                if (((AudioTrack) next2).isDefault) {
                    defaultTrack = next2;
                    break;
                }
            }
            Track track = (AudioTrack) defaultTrack;
            if (track != null) {
                defaultAudioTrackId = track.id;
            }
        }

        ef.t_2<Tracks.Group> audioGroups = tracks.f;
        ql2.e(audioGroups, "getGroups(...)");
        Map<AudioTrack, List<AudioQuality>> mapOfAudioQualities = audioTrackTranslator.mapAudioQualities(audioGroups, defaultAudioTrackId);

        this.sourceStore.dispatch(new SourceAction.UpdateAvailableAudio(this.sourceId, mediaPeriodId, mapOfAudioQualities));
        SubtitleTrackMapper subtitleTranslator = this.subtitleTrackTranslator;
        ef.t_2<Tracks.Group> subtitleGroups = tracks.f;
        ql2.e(subtitleGroups, "getGroups(...)");
        // The translator splits subtitles into side-loaded and manifest tracks. The side-loaded
        // list is dispatched without a period id, and the manifest list with it.
        TranslatedSubtitleTracks subtitleTracks = subtitleTranslator.translate(subtitleGroups);
        List<SubtitleTrack> sideLoadedTracks = subtitleTracks.sideLoadedSubtitleTracks;
        List<SubtitleTrack> manifestTracks = subtitleTracks.manifestSubtitleTracks;
        this.sourceStore.dispatch(new SourceAction.SetSideLoadedSubtitleTracks(this.sourceId, sideLoadedTracks));
        this.sourceStore.dispatch(new SourceAction.UpdateManifestSubtitleTracks(this.sourceId, mediaPeriodId, manifestTracks));
    }
}
