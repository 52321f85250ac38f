/*
 * Turns string ids chosen elsewhere into store actions for one source. Each select method resolves
 * the id against candidate lists read from the SourceStore's current state, then dispatches a
 * SourceAction that carries this selector's sourceId. Video and audio qualities treat the literal
 * "auto" specially. Audio and subtitle tracks check the player's connection state first, and while
 * connected or disconnecting they search remote tracks instead of local ones. An id that matches
 * nothing leads to no dispatch, except a null subtitle id. Nothing is cached, so every call reads
 * state afresh.
 */
package com.bitmovin.player.core.analytics;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.quality.AudioQualityDefaults;
import com.bitmovin.player.core.state.ConnectionStateKt;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.SourceStateKt;
import com.bitmovin.player.core.sourceactions.SourceStore;
import com.bitmovin.player.core.quality.TimeProvider;

import java.util.Iterator;

import app.core.ql2;

public final class SourceTrackSelector implements TrackSelectionCallback2 {
    /**
     * Carried in every action this class dispatches.
     */
    public final String sourceId;

    public final SourceStore store;

    public SourceTrackSelector(String sourceId, SourceStore store) {
        ql2.f(sourceId, "sourceId");
        ql2.f(store, "store");
        this.sourceId = sourceId;
        this.store = store;
    }

    @Override
    public final void selectVideoQuality(String qualityId) {
        Object obj;
        ql2.f(qualityId, "qualityId");
        // For "auto" no search is made: TimeProvider.AUTO stands in for the quality and is
        // dispatched directly.
        if (qm.p_2.y(qualityId, "auto")) {
            obj = TimeProvider.AUTO;
        } else {
            // Otherwise candidates come from selectedVideoQualities of the current source state,
            // and a null list behaves like a list with no match.
            Iterable selectedVideoQualities = SourceStateKt.selectedVideoQualities(store.getSourceState());
            if (selectedVideoQualities != null) {
                Iterator it = selectedVideoQualities.iterator();
                Object next = null;
                // Linear scan that stops at the first quality for which ql2.a(id, qualityId)
                // holds, so with duplicate ids the earliest entry wins.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next2 = it.next();
                    if (ql2.a(((VideoQuality) next2).id, qualityId)) {
                        next = next2;
                        obj = next;
                        break;
                    }
                }
            } else {
                obj = null;
            }
        }
        // Unknown ids end here silently. For example, "1080p" against a list holding only "720p"
        // and "480p" dispatches nothing.
        if (obj == null) {
            return;
        }
        store.dispatch(new SourceAction.SetSelectedVideoQuality(sourceId, (VideoQuality) obj));
    }

    @Override
    public final void selectAudioQuality(String qualityId) {
        Object obj;
        ql2.f(qualityId, "qualityId");
        // Same flow as video, but "auto" maps to AudioQualityDefaults.DEFAULT_QUALITY, and a match
        // is dispatched as a preferred quality rather than a selected one.
        if (qm.p_2.y(qualityId, "auto")) {
            obj = AudioQualityDefaults.DEFAULT_QUALITY;
        } else {
            Iterable selectedAudioQualities = SourceStateKt.selectedAudioQualities(store.getSourceState());
            if (selectedAudioQualities != null) {
                Iterator it = selectedAudioQualities.iterator();
                Object next = null;
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next2 = it.next();
                    if (ql2.a(((AudioQuality) next2).id, qualityId)) {
                        next = next2;
                        obj = next;
                        break;
                    }
                }
            } else {
                obj = null;
            }
        }
        if (obj == null) {
            return;
        }
        store.dispatch(new SourceAction.SetPreferredAudioQuality(sourceId, (AudioQuality) obj));
    }

    @Override
    public final void selectAudioTrack(String trackId) {
        Object obj;
        ql2.f(trackId, "trackId");
        // While connected or disconnecting, only the remote list is searched. The method returns
        // after that branch whether or not a match is found, so local tracks are never consulted
        // in that state.
        if (ConnectionStateKt.isConnectedOrDisconnecting(store.getPlayerState().connectionState.getValue())) {
            Iterable iterable = (Iterable<AudioTrack>) store.getSourceState().remoteAudioTracks.getValue();
            Iterator it = iterable.iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next2 = it.next();
                if (ql2.a(((AudioTrack) next2).id, trackId)) {
                    next = next2;
                    obj = next;
                    break;
                }
            }
            AudioTrack track = (AudioTrack) obj;
            if (track == null) {
                return;
            }
            // The remote branch dispatches SetRemoteSelectedAudioTrack; the local branch below
            // dispatches SetPreferredAudioTrack instead.
            store.dispatch(new SourceAction.SetRemoteSelectedAudioTrack(this.sourceId, track));
            return;
        }
        Iterable<AudioTrack> selectedAudioTracks = SourceStateKt.selectedAudioTracks(store.getSourceState());
        // A null local track list means no action at all.
        if (selectedAudioTracks != null) {
            Iterator it2 = selectedAudioTracks.iterator();
            Object next = null;
            while (true) {
                if (!it2.hasNext()) {
                    obj = null;
                    break;
                }
                Object next2 = it2.next();
                if (ql2.a(((AudioTrack) next2).id, trackId)) {
                    next = next2;
                    obj = next;
                    break;
                }
            }
            AudioTrack track = (AudioTrack) obj;
            if (track == null) {
                return;
            }
            store.dispatch(new SourceAction.SetPreferredAudioTrack(this.sourceId, track));
        }
    }

    @Override
    public final void selectSubtitleTrack(String trackId) {
        Object obj;
        // Mirrors selectAudioTrack's remote/local split, but trackId may be null and is not
        // checked up front.
        if (ConnectionStateKt.isConnectedOrDisconnecting(store.getPlayerState().connectionState.getValue())) {
            Iterable iterable = (Iterable<SubtitleTrack>) store.getSourceState().remoteSubtitleTracks.getValue();
            Iterator it = iterable.iterator();
            Object next = null;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next2 = it.next();
                if (ql2.a(((SubtitleTrack) next2).id, trackId)) {
                    next = next2;
                    obj = next;
                    break;
                }
            }
            SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
            // A null trackId passes this guard even when no track matched, so a null track is
            // dispatched; a non-null id without a match dispatches nothing.
            if (trackId != null && subtitleTrack == null) {
                return;
            }
            store.dispatch(new SourceAction.SetRemoteSelectedSubtitleTrack(this.sourceId, subtitleTrack));
            return;
        }
        Iterable<SubtitleTrack> selectedSubtitleTracks = SourceStateKt.selectedSubtitleTracks(store.getSourceState());
        Iterator it2 = selectedSubtitleTracks.iterator();
        Object next = null;
        while (true) {
            if (!it2.hasNext()) {
                obj = null;
                break;
            }
            Object next2 = it2.next();
            if (ql2.a(((SubtitleTrack) next2).id, trackId)) {
                next = next2;
                obj = next;
                break;
            }
        }
        SubtitleTrack subtitleTrack = (SubtitleTrack) obj;
        if (trackId != null && subtitleTrack == null) {
            return;
        }
        // Passes the found track, or null when trackId was null and nothing matched.
        store.dispatch(new SourceAction.SetSelectedSubtitleTrack(this.sourceId, (SubtitleTrack) obj));
    }
}
