package com.bitmovin.player.api.event;

import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.drm.DrmData;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.metadata.Metadata;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.source.Source;

import java.util.List;

/**
 * Events of one source.
 */
public abstract class SourceEvent extends Event {

    /**
     * AudioAdded and AudioRemoved carry a time alongside the track; AudioTrackAdded and
     * AudioTrackRemoved below carry the track only.
     */
    public static final class AudioAdded extends SourceEvent {
        public final AudioTrack track;
        public final double time;

        public AudioAdded(AudioTrack track, double time) {
            this.track = track;
            this.time = time;
        }
    }

    public static final class AudioRemoved extends SourceEvent {
        public final AudioTrack track;
        public final double time;

        public AudioRemoved(AudioTrack track, double time) {
            this.track = track;
            this.time = time;
        }
    }

    /**
     * Same two fields as AudioTrackChanged below, but the two are kept as separate event types.
     */
    public static final class AudioChanged extends SourceEvent {
        public final AudioTrack sourceAudio;
        public final AudioTrack targetAudio;

        public AudioChanged(AudioTrack sourceAudio, AudioTrack targetAudio) {
            this.sourceAudio = sourceAudio;
            this.targetAudio = targetAudio;
        }
    }

    public static final class AudioDownloadQualityChanged extends SourceEvent {
        public final AudioQuality sourceQuality;
        public final AudioQuality targetQuality;

        public AudioDownloadQualityChanged(AudioQuality sourceQuality, AudioQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class AudioQualitiesChanged extends SourceEvent {
        /**
         * Both lists are kept by reference, not copied, so later changes by whoever built the
         * event show through here.
         */
        public final List<AudioQuality> oldAudioQualities;
        public final List<AudioQuality> newAudioQualities;

        public AudioQualitiesChanged(List<AudioQuality> oldAudioQualities, List<AudioQuality> newAudioQualities) {
            this.oldAudioQualities = oldAudioQualities;
            this.newAudioQualities = newAudioQualities;
        }
    }

    public static final class AudioQualityAdded extends SourceEvent {
        public final AudioQuality audioQuality;

        public AudioQualityAdded(AudioQuality audioQuality) {
            this.audioQuality = audioQuality;
        }

        public AudioQuality getAudioQuality() {
            return audioQuality;
        }
    }

    public static final class AudioQualityChanged extends SourceEvent {
        public final AudioQuality sourceQuality;
        public final AudioQuality targetQuality;

        public AudioQualityChanged(AudioQuality sourceQuality, AudioQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class AudioQualityRemoved extends SourceEvent {
        public final AudioQuality audioQuality;

        public AudioQualityRemoved(AudioQuality audioQuality) {
            this.audioQuality = audioQuality;
        }
    }

    public static final class AudioTrackAdded extends SourceEvent {
        public final AudioTrack track;

        public AudioTrackAdded(AudioTrack track) {
            this.track = track;
        }

        public AudioTrack getTrack() {
            return track;
        }
    }

    public static final class AudioTrackChanged extends SourceEvent {
        public final AudioTrack sourceAudio;
        public final AudioTrack targetAudio;

        public AudioTrackChanged(AudioTrack sourceAudio, AudioTrack targetAudio) {
            this.sourceAudio = sourceAudio;
            this.targetAudio = targetAudio;
        }
    }

    public static final class AudioTrackRemoved extends SourceEvent {
        public final AudioTrack track;

        public AudioTrackRemoved(AudioTrack track) {
            this.track = track;
        }
    }

    public static final class AudioTracksChanged extends SourceEvent {
        /**
         * Kept by reference, as with the quality lists above.
         */
        public final List<AudioTrack> oldAudioTracks;
        public final List<AudioTrack> newAudioTracks;

        public AudioTracksChanged(List<AudioTrack> oldAudioTracks, List<AudioTrack> newAudioTracks) {
            this.oldAudioTracks = oldAudioTracks;
            this.newAudioTracks = newAudioTracks;
        }
    }

    public static final class DownloadFinished extends SourceEvent {
        /**
         * Each value is stored as passed. isSuccess is its own argument and is not derived from
         * httpStatus, so nothing here stops a status of 404 paired with isSuccess true.
         */
        public final HttpRequestType downloadType;
        public final String url;
        public final String lastRedirectLocation;
        /**
         * A double, unlike the long downloadTime of PlayerEvent.AdManifestLoaded.
         */
        public final double downloadTime;
        public final int httpStatus;
        /**
         * A long, so sizes beyond 2,147,483,647 bytes fit.
         */
        public final long size;
        public final boolean isSuccess;

        public DownloadFinished(HttpRequestType downloadType, String url, String lastRedirectLocation, double downloadTime, int httpStatus, long size, boolean isSuccess) {
            this.downloadType = downloadType;
            this.url = url;
            this.lastRedirectLocation = lastRedirectLocation;
            this.downloadTime = downloadTime;
            this.httpStatus = httpStatus;
            this.size = size;
            this.isSuccess = isSuccess;
        }

        public HttpRequestType getDownloadType() {
            return downloadType;
        }

        public String getUrl() {
            return url;
        }

        public String getLastRedirectLocation() {
            return lastRedirectLocation;
        }

        public double getDownloadTime() {
            return downloadTime;
        }

        public int getHttpStatus() {
            return httpStatus;
        }

        public long getSize() {
            return size;
        }

        public boolean isSuccess() {
            return isSuccess;
        }
    }

    public static final class DrmDataParsed extends SourceEvent {
        public final DrmData data;

        public DrmDataParsed(DrmData data) {
            this.data = data;
        }

        public DrmData getData() {
            return data;
        }
    }

    public static final class DurationChanged extends SourceEvent {
        /**
         * Stored as given; no order between from and to is enforced.
         */
        public final double from;
        public final double to;

        public DurationChanged(double from, double to) {
            this.from = from;
            this.to = to;
        }
    }

    /**
     * Inside SourceEvent, the simple name Error means this class rather than java.lang.Error.
     */
    public static final class Error extends SourceEvent implements ErrorEvent {
        public final SourceErrorCode code;
        public final String message;
        public final Object data;

        public Error(SourceErrorCode code, String message, Object data) {
            this.code = code;
            this.message = message;
            this.data = data;
        }

        @Override
        public ErrorCode a() {
            // The ErrorEvent code is code itself; unlike PlayerEvent.Error, there are no
            // one-letter twins.
            return code;
        }
    }

    /**
     * Carries no message, unlike PlayerEvent.Info and OfflineEvent.Info.
     */
    public static final class Info extends SourceEvent {
    }

    public static final class Load extends SourceEvent {
        public final Source source;

        public Load(Source source) {
            this.source = source;
        }
    }

    public static final class Loaded extends SourceEvent {
        public final Source source;

        public Loaded(Source source) {
            this.source = source;
        }
    }

    /**
     * Carries no source, unlike Load and Loaded.
     */
    public static final class Unloaded extends SourceEvent {
    }

    public static final class MetadataParsed extends SourceEvent {
        /**
         * Here Metadata is the imported type. SourceEvent has no nested class of that name, so the
         * full name is not needed.
         */
        public final Metadata metadata;
        public final String type;

        public MetadataParsed(Metadata metadata, String type) {
            this.metadata = metadata;
            this.type = type;
        }
    }

    public static final class SubtitleAdded extends SourceEvent {
        public final SubtitleTrack subtitle;
        /**
         * Mirrors subtitle; SubtitleRemoved below has no twin.
         */
        public final SubtitleTrack b;

        public SubtitleAdded(SubtitleTrack subtitle) {
            this.subtitle = subtitle;
            this.b = subtitle;
        }
    }

    public static final class SubtitleChanged extends SourceEvent {
        public final SubtitleTrack sourceSubtitle;
        public final SubtitleTrack targetSubtitle;

        public SubtitleChanged(SubtitleTrack sourceSubtitle, SubtitleTrack targetSubtitle) {
            this.sourceSubtitle = sourceSubtitle;
            this.targetSubtitle = targetSubtitle;
        }
    }

    public static final class SubtitleRemoved extends SourceEvent {
        public final SubtitleTrack subtitle;

        public SubtitleRemoved(SubtitleTrack subtitle) {
            this.subtitle = subtitle;
        }
    }

    public static final class SubtitleTrackAdded extends SourceEvent {
        public final SubtitleTrack subtitle;

        public SubtitleTrackAdded(SubtitleTrack subtitle) {
            this.subtitle = subtitle;
        }
    }

    public static final class SubtitleTrackChanged extends SourceEvent {
        public final SubtitleTrack sourceSubtitle;
        /**
         * b mirrors sourceSubtitle and c mirrors targetSubtitle; each pair is set from one
         * argument.
         */
        public final SubtitleTrack b;
        public final SubtitleTrack targetSubtitle;
        public final SubtitleTrack c;

        public SubtitleTrackChanged(SubtitleTrack sourceSubtitle, SubtitleTrack targetSubtitle) {
            this.sourceSubtitle = sourceSubtitle;
            this.b = sourceSubtitle;
            this.targetSubtitle = targetSubtitle;
            this.c = targetSubtitle;
        }
    }

    public static final class SubtitleTrackRemoved extends SourceEvent {
        public final SubtitleTrack subtitle;

        public SubtitleTrackRemoved(SubtitleTrack subtitle) {
            this.subtitle = subtitle;
        }
    }

    public static final class SubtitleTracksChanged extends SourceEvent {
        /**
         * Kept by reference, not copied.
         */
        public final List<SubtitleTrack> oldSubtitleTracks;
        public final List<SubtitleTrack> newSubtitleTracks;

        public SubtitleTracksChanged(List<SubtitleTrack> oldSubtitleTracks, List<SubtitleTrack> newSubtitleTracks) {
            this.oldSubtitleTracks = oldSubtitleTracks;
            this.newSubtitleTracks = newSubtitleTracks;
        }
    }

    public static final class VideoDownloadQualityChanged extends SourceEvent {
        public final VideoQuality sourceQuality;
        public final VideoQuality targetQuality;

        public VideoDownloadQualityChanged(VideoQuality sourceQuality, VideoQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class VideoQualitiesChanged extends SourceEvent {
        /**
         * Kept by reference, not copied.
         */
        public final List<VideoQuality> oldVideoQualities;
        public final List<VideoQuality> newVideoQualities;

        public VideoQualitiesChanged(List<VideoQuality> oldVideoQualities, List<VideoQuality> newVideoQualities) {
            this.oldVideoQualities = oldVideoQualities;
            this.newVideoQualities = newVideoQualities;
        }
    }

    public static final class VideoQualityAdded extends SourceEvent {
        public final VideoQuality videoQuality;
        /**
         * Mirrors videoQuality.
         */
        public final VideoQuality b;

        public VideoQualityAdded(VideoQuality videoQuality) {
            this.videoQuality = videoQuality;
            this.b = videoQuality;
        }
    }

    public static final class VideoQualityChanged extends SourceEvent {
        public final VideoQuality sourceQuality;
        public final VideoQuality targetQuality;

        public VideoQualityChanged(VideoQuality sourceQuality, VideoQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.targetQuality = targetQuality;
        }
    }

    public static final class VideoQualityRemoved extends SourceEvent {
        public final VideoQuality videoQuality;

        public VideoQualityRemoved(VideoQuality videoQuality) {
            this.videoQuality = videoQuality;
        }
    }

    public static final class Warning extends SourceEvent {
        public final SourceWarningCode code;
        public final String message;

        public Warning(SourceWarningCode code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
