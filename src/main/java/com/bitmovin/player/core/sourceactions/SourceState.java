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

/**
 * Per-source track, quality and loading state, identified by sourceId.
 */
public final class SourceState extends State<SourceAction> {
    public final ReadOnlyState<List<AudioTrack>> audioTracks;
    public final ReadOnlyState<Map<CombinedPeriodId, Map<AudioTrack, List<AudioQuality>>>> audioQualitiesByTrack;
    public final ReadOnlyState<Map<CombinedPeriodId, AudioTrackEntry>> audioSessions;
    public final ReadOnlyState<List<SubtitleTrack>> availableSubtitleTracks;
    public final ReadOnlyState<Map<CombinedPeriodId, List<VideoQuality>>> videoQualities;
    public final ReadOnlyState<List<SubtitleTrack>> subtitleTracks;
    public final ReadOnlyState<PeriodUid> currentSource;
    public final ReadOnlyState<LoadingState> loadingState;
    public final ReadOnlyState<WindowInformation> windowInformation;
    public final ReadOnlyState<AudioTrack> defaultAudioTrack;
    public final ReadOnlyState<SubtitleTrack> defaultSubtitleTrack;
    public final ReadOnlyState<Double> duration;
    public final ReadOnlyState<BufferedRange> audioTrackInfo;
    public final ReadOnlyState<AudioQuality> defaultAudioQuality;
    public final ReadOnlyState<VideoQuality> defaultVideoQuality;
    public final ReadOnlyState<AudioQuality> selectedAudioQuality;
    public final ReadOnlyState<AudioTrack> selectedAudioTrack;
    public final ReadOnlyState<SubtitleTrack> selectedSubtitleTrack;
    public final ReadOnlyState<Set<SubtitleTrack>> selectedSubtitleTracks;
    public final ReadOnlyState<VideoQuality> selectedVideoQuality;
    public final ReadOnlyState<BufferedRange> subtitleTrackInfo;
    public final ReadOnlyState<Map<CombinedPeriodId, List<SubtitleTrack>>> subtitleTracksBySource;

    /**
     * The state starts Unloaded, and every single selection except audio and video quality starts
     * as null.
     */
    public SourceState(String sourceId) {
        super(sourceId);
        ql2.f(sourceId, "sourceId");
        this.loadingState = new MutableState(LoadingState.Unloaded);
        this.windowInformation = new MutableState(null);
        this.duration = new MutableState(null);
        this.currentSource = new MutableState(null);
        this.videoQualities = new MutableState(vl.u_2.f);
        this.subtitleTracks = new MutableState(vl.t_2.f);
        this.subtitleTracksBySource = new MutableState(vl.u_2.f);
        this.selectedSubtitleTracks = new MutableState(vl.v_2.f);
        this.availableSubtitleTracks = new MutableState(vl.t_2.f);
        this.audioQualitiesByTrack = new MutableState(vl.u_2.f);
        this.audioTracks = new MutableState(vl.t_2.f);
        this.selectedAudioTrack = new MutableState(null);
        // Audio quality starts at AudioQualityDefaults.DEFAULT_QUALITY and default video quality starts at
        // TimeProvider.AUTO, rather than null.
        this.selectedAudioQuality = new MutableState(AudioQualityDefaults.DEFAULT_QUALITY);
        this.audioSessions = new MutableState(vl.u_2.f);
        this.defaultAudioTrack = new MutableState(null);
        this.selectedSubtitleTrack = new MutableState(null);
        this.defaultSubtitleTrack = new MutableState(null);
        this.selectedVideoQuality = new MutableState(null);
        this.defaultAudioQuality = new MutableState(null);
        // Both track-info ranges start as a BufferedRange with null ends, so the holder itself is
        // never null.
        this.audioTrackInfo = new MutableState(new BufferedRange(null, null));
        this.subtitleTrackInfo = new MutableState(new BufferedRange(null, null));
        this.defaultVideoQuality = new MutableState(TimeProvider.AUTO);
    }
}
