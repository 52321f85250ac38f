/*
 * Holds one source's media state as observable values and passes the source id to State. It covers
 * loading state, window and playing period, audio, video and subtitle lists and selections,
 * download qualities, buffered ranges, and remote tracks and duration. Audio, video and subtitle
 * data keyed by CombinedPeriodId is kept per period, while the remote lists and selections are
 * held in separate fields from the local ones. Every field is created in the constructor with a
 * fixed starting value.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.quality.AudioQualityDefaults;
import com.bitmovin.player.core.audio.AudioTrackEntry;
import com.bitmovin.player.core.buffer.BufferedRange;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.PeriodUid;
import com.bitmovin.player.core.quality.TimeProvider;
import com.bitmovin.player.core.cast2.WindowInformation;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.ql2;

public final class SourceState extends State<SourceAction> {
    public final ReadOnlyState<List<AudioTrack>> remoteAudioTracks;
    /**
     * For each period, every audio track maps to its list of available qualities.
     */
    public final ReadOnlyState<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>> availableAudio;
    public final ReadOnlyState<Map<CombinedPeriodId, AudioTrackEntry>> selectedAudio;
    /**
     * Subtitle tracks are kept in three separate states by origin: remote, side-loaded, and
     * per-period from the manifest.
     */
    public final ReadOnlyState<List<SubtitleTrack>> remoteSubtitleTracks;
    public final ReadOnlyState<Map<CombinedPeriodId, List<VideoQuality>>> availableVideoQualities;
    public final ReadOnlyState<List<SubtitleTrack>> sideLoadedSubtitleTracks;
    public final ReadOnlyState<PeriodUid> playingPeriodId;
    public final ReadOnlyState<LoadingState> loadingState;
    public final ReadOnlyState<WindowInformation> windowInformation;
    public final ReadOnlyState<AudioTrack> remoteSelectedAudioTrack;
    public final ReadOnlyState<SubtitleTrack> remoteSelectedSubtitleTrack;
    public final ReadOnlyState<Double> remoteDuration;
    public final ReadOnlyState<BufferedRange> videoBuffer;
    public final ReadOnlyState<AudioQuality> audioDownloadQuality;
    public final ReadOnlyState<VideoQuality> selectedVideoQuality;
    public final ReadOnlyState<AudioQuality> preferredAudioQuality;
    public final ReadOnlyState<AudioTrack> preferredAudioTrack;
    public final ReadOnlyState<SubtitleTrack> selectedSubtitleTrack;
    public final ReadOnlyState<Set<SubtitleTrack>> denylistedSubtitleTracks;
    public final ReadOnlyState<VideoQuality> videoDownloadQuality;
    public final ReadOnlyState<BufferedRange> audioBuffer;
    public final ReadOnlyState<Map<CombinedPeriodId, List<SubtitleTrack>>> manifestSubtitleTracks;

    public SourceState(String sourceId) {
        super(sourceId);
        ql2.f(sourceId, "sourceId");
        // A new source starts as LoadingState.Unloaded.
        this.loadingState = new MutableState(LoadingState.Unloaded);
        this.windowInformation = new MutableState(null);
        this.remoteDuration = new MutableState(null);
        this.playingPeriodId = new MutableState(null);
        // Collection-typed states start from the shared vl.u_2.f, vl.t_2.f and vl.v_2.f values
        // rather than null, chosen to match each field's map, list or set type.
        this.availableVideoQualities = new MutableState(vl.u_2.f);
        this.sideLoadedSubtitleTracks = new MutableState(vl.t_2.f);
        this.manifestSubtitleTracks = new MutableState(vl.u_2.f);
        this.denylistedSubtitleTracks = new MutableState(vl.v_2.f);
        this.remoteSubtitleTracks = new MutableState(vl.t_2.f);
        this.availableAudio = new MutableState(vl.u_2.f);
        this.remoteAudioTracks = new MutableState(vl.t_2.f);
        // Single-value selections such as this one start as null, except the preferred audio
        // quality and selected video quality described below.
        this.preferredAudioTrack = new MutableState(null);
        // Audio quality starts at AudioQualityDefaults.DEFAULT_QUALITY and the selected video quality starts at
        // TimeProvider.AUTO, rather than null.
        this.preferredAudioQuality = new MutableState(AudioQualityDefaults.DEFAULT_QUALITY);
        this.selectedAudio = new MutableState(vl.u_2.f);
        this.remoteSelectedAudioTrack = new MutableState(null);
        this.selectedSubtitleTrack = new MutableState(null);
        this.remoteSelectedSubtitleTrack = new MutableState(null);
        this.videoDownloadQuality = new MutableState(null);
        this.audioDownloadQuality = new MutableState(null);
        // Both buffer states start as a BufferedRange with null for its two constructor arguments,
        // so the state value itself is not null.
        this.videoBuffer = new MutableState(new BufferedRange(null, null));
        this.audioBuffer = new MutableState(new BufferedRange(null, null));
        this.selectedVideoQuality = new MutableState(TimeProvider.AUTO);
    }
}
