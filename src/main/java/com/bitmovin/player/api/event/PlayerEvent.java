package com.bitmovin.player.api.event;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdBreak;
import com.bitmovin.player.api.advertising.AdConfig;
import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.api.advertising.AdSourceType;
import com.bitmovin.player.api.deficiency.ErrorCode;
import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.api.event.data.ImpressionData;
import com.bitmovin.player.api.event.data.LicenseData;
import com.bitmovin.player.api.event.data.SeekPosition;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.Cue;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.ui.ScalingMode;

/**
 * Events of the player as a whole.
 */
public abstract class PlayerEvent extends Event {

    /**
     * The events from here through VrViewingDirectionChanged carry no data of their own; only the
     * inherited timestamp is set.
     */
    public static final class Active extends PlayerEvent {
    }

    public static final class Inactive extends PlayerEvent {
    }

    public static final class Destroy extends PlayerEvent {
    }

    public static final class Ready extends PlayerEvent {
    }

    public static final class Muted extends PlayerEvent {
    }

    public static final class Unmuted extends PlayerEvent {
    }

    public static final class Seeked extends PlayerEvent {
    }

    public static final class TimeShifted extends PlayerEvent {
    }

    public static final class StallStarted extends PlayerEvent {
    }

    public static final class StallEnded extends PlayerEvent {
    }

    public static final class PlaybackFinished extends PlayerEvent {
    }

    public static final class RenderFirstFrame extends PlayerEvent {
    }

    public static final class FullscreenEnter extends PlayerEvent {
    }

    public static final class FullscreenExit extends PlayerEvent {
    }

    public static final class FullscreenEnabled extends PlayerEvent {
    }

    public static final class FullscreenDisabled extends PlayerEvent {
    }

    public static final class PictureInPictureEnter extends PlayerEvent {
    }

    public static final class PictureInPictureExit extends PlayerEvent {
    }

    public static final class DvrWindowExceeded extends PlayerEvent {
    }

    public static final class CastAvailable extends PlayerEvent {
    }

    public static final class CastPaused extends PlayerEvent {
    }

    public static final class CastPlaying extends PlayerEvent {
    }

    public static final class CastPlaybackFinished extends PlayerEvent {
    }

    public static final class CastStart extends PlayerEvent {
    }

    public static final class CastStopped extends PlayerEvent {
    }

    public static final class CastTimeUpdated extends PlayerEvent {
    }

    public static final class VrViewingDirectionChange extends PlayerEvent {
    }

    public static final class VrViewingDirectionChanged extends PlayerEvent {
    }

    /**
     * Constructors in this file store their arguments as given; nothing is checked for null or
     * range.
     */
    public static final class AdBreakFinished extends PlayerEvent {
        public final AdBreak adBreak;

        public AdBreakFinished(AdBreak adBreak) {
            this.adBreak = adBreak;
        }
    }

    public static final class AdBreakStarted extends PlayerEvent {
        public final AdBreak adBreak;

        public AdBreakStarted(AdBreak adBreak) {
            this.adBreak = adBreak;
        }
    }

    public static final class AdClicked extends PlayerEvent {
        public final String clickThroughUrl;
        /**
         * Always holds the same value as clickThroughUrl; both are final and set from the one
         * argument.
         */
        public final String b;

        public AdClicked(String clickThroughUrl) {
            this.clickThroughUrl = clickThroughUrl;
            this.b = clickThroughUrl;
        }
    }

    public static final class AdError extends PlayerEvent {
        public final AdItem adItem;
        public final int code;
        /**
         * c and d mirror code and message. All four are final and set once, so they never differ.
         */
        public final int c;
        public final String message;
        public final String d;
        public final AdConfig adConfig;

        public AdError(AdItem adItem, int code, String message, AdConfig adConfig) {
            this.adItem = adItem;
            this.code = code;
            this.c = code;
            this.message = message;
            this.d = message;
            this.adConfig = adConfig;
        }

        /**
         * The getters return the named fields; the mirrored c and d have no getters.
         */
        public AdItem getAdItem() {
            return adItem;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }
    }

    public static final class AdFinished extends PlayerEvent {
        public final Ad ad;

        public AdFinished(Ad ad) {
            this.ad = ad;
        }

        public Ad getAd() {
            return ad;
        }
    }

    public static final class AdLinearityChanged extends PlayerEvent {
        public final boolean isLinear;

        public AdLinearityChanged(boolean isLinear) {
            this.isLinear = isLinear;
        }
    }

    public static final class AdManifestLoad extends PlayerEvent {
        public final AdConfig adConfig;
        public final AdBreak adBreak;

        public AdManifestLoad(AdConfig adConfig, AdBreak adBreak) {
            this.adConfig = adConfig;
            this.adBreak = adBreak;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }

        public AdBreak getAdBreak() {
            return adBreak;
        }
    }

    public static final class AdManifestLoaded extends PlayerEvent {
        public final AdConfig adConfig;
        public final AdBreak adBreak;
        public final long downloadTime;
        /**
         * Mirrors downloadTime; both are set from the one argument.
         */
        public final long d;

        public AdManifestLoaded(AdConfig adConfig, AdBreak adBreak, long downloadTime) {
            this.adConfig = adConfig;
            this.adBreak = adBreak;
            this.downloadTime = downloadTime;
            this.d = downloadTime;
        }

        public AdConfig getAdConfig() {
            return adConfig;
        }

        public AdBreak getAdBreak() {
            return adBreak;
        }

        public long getDownloadTime() {
            return downloadTime;
        }
    }

    public static final class AdQuartile extends PlayerEvent {
        /**
         * The type is written in full because, inside PlayerEvent, the simple name AdQuartile
         * means this event class.
         */
        public final com.bitmovin.player.api.advertising.AdQuartile quartile;
        /**
         * Mirrors quartile.
         */
        public final com.bitmovin.player.api.advertising.AdQuartile b;

        public AdQuartile(com.bitmovin.player.api.advertising.AdQuartile quartile) {
            this.quartile = quartile;
            this.b = quartile;
        }
    }

    public static final class AdScheduled extends PlayerEvent {
        public final int numberOfAds;

        /**
         * Any int is accepted, including zero or a negative count.
         */
        public AdScheduled(int numberOfAds) {
            this.numberOfAds = numberOfAds;
        }

        public int getNumberOfAds() {
            return numberOfAds;
        }
    }

    public static final class AdSkipped extends PlayerEvent {
        public final Ad ad;

        public AdSkipped(Ad ad) {
            this.ad = ad;
        }
    }

    public static final class AdStarted extends PlayerEvent {
        /**
         * Each named field below is followed by a one-letter field holding the same value. The
         * constructor sets both from one argument, so each pair always agrees.
         */
        public final AdSourceType clientType;
        public final AdSourceType b;
        public final String clickThroughUrl;
        public final String c;
        public final int indexInQueue;
        public final int d;
        public final double duration;
        public final double e;
        public final double timeOffset;
        public final double f;
        public final String position;
        public final String g;
        public final double skipOffset;
        public final double h;
        public final Ad ad;
        public final Ad i;

        /**
         * duration, timeOffset and skipOffset are adjacent positional doubles, so passing them in
         * the wrong order still compiles.
         */
        public AdStarted(AdSourceType clientType, String clickThroughUrl, int indexInQueue, double duration, double timeOffset, String position, double skipOffset, Ad ad) {
            this.clientType = clientType;
            this.b = clientType;
            this.clickThroughUrl = clickThroughUrl;
            this.c = clickThroughUrl;
            this.indexInQueue = indexInQueue;
            this.d = indexInQueue;
            this.duration = duration;
            this.e = duration;
            this.timeOffset = timeOffset;
            this.f = timeOffset;
            this.position = position;
            this.g = position;
            this.skipOffset = skipOffset;
            this.h = skipOffset;
            this.ad = ad;
            this.i = ad;
        }
    }

    public static final class AudioPlaybackQualityChanged extends PlayerEvent {
        public final AudioQuality sourceQuality;
        /**
         * Mirrors sourceQuality; c below mirrors targetQuality.
         */
        public final AudioQuality b;
        public final AudioQuality targetQuality;
        public final AudioQuality c;

        public AudioPlaybackQualityChanged(AudioQuality sourceQuality, AudioQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.b = sourceQuality;
            this.targetQuality = targetQuality;
            this.c = targetQuality;
        }
    }

    public static final class CastStarted extends PlayerEvent {
        public final String deviceName;
        /**
         * Mirrors deviceName.
         */
        public final String b;

        public CastStarted(String deviceName) {
            this.deviceName = deviceName;
            this.b = deviceName;
        }
    }

    public static final class CastWaitingForDevice extends PlayerEvent {
        public final CastPayload castPayload;
        /**
         * Mirrors castPayload; only the named field has a getter.
         */
        public final CastPayload b;

        public CastWaitingForDevice(CastPayload castPayload) {
            this.castPayload = castPayload;
            this.b = castPayload;
        }

        public CastPayload getCastPayload() {
            return castPayload;
        }
    }

    public static final class CueEnter extends PlayerEvent {
        public final Cue cue;

        public CueEnter(Cue cue) {
            this.cue = cue;
        }
    }

    public static final class CueExit extends PlayerEvent {
        public final Cue cue;

        public CueExit(Cue cue) {
            this.cue = cue;
        }
    }

    public static final class DroppedVideoFrames extends PlayerEvent {
        /**
         * Both values are stored as passed. Nothing here relates the count to elapsedTime; any
         * rate is left to the receiver.
         */
        public final int droppedFrames;
        public final double elapsedTime;

        public DroppedVideoFrames(int droppedFrames, double elapsedTime) {
            this.droppedFrames = droppedFrames;
            this.elapsedTime = elapsedTime;
        }
    }

    /**
     * Inside PlayerEvent, the simple name Error means this class rather than java.lang.Error.
     */
    public static final class Error extends PlayerEvent implements ErrorEvent {
        public final PlayerErrorCode code;
        /**
         * b and c mirror code and message; data has no twin.
         */
        public final PlayerErrorCode b;
        public final String message;
        public final String c;
        public final Object data;

        public Error(PlayerErrorCode code, String message, Object data) {
            this.code = code;
            this.b = code;
            this.message = message;
            this.c = message;
            this.data = data;
        }

        @Override
        public ErrorCode a() {
            return code;
        }
    }

    public static final class Impression extends PlayerEvent {
        public final ImpressionData data;

        public Impression(ImpressionData data) {
            this.data = data;
        }
    }

    /**
     * Unlike SourceEvent.Info, this one carries a message.
     */
    public static final class Info extends PlayerEvent {
        public final String message;

        public Info(String message) {
            this.message = message;
        }
    }

    public static final class LicenseValidated extends PlayerEvent {
        public final LicenseData data;

        public LicenseValidated(LicenseData data) {
            this.data = data;
        }
    }

    public static final class Metadata extends PlayerEvent {
        /**
         * The type is written in full because, inside PlayerEvent, the simple name Metadata means
         * this event class.
         */
        public final com.bitmovin.player.api.metadata.Metadata metadata;
        public final String type;

        public Metadata(com.bitmovin.player.api.metadata.Metadata metadata, String type) {
            this.metadata = metadata;
            this.type = type;
        }

        public com.bitmovin.player.api.metadata.Metadata getMetadata() {
            return metadata;
        }

        public String getType() {
            return type;
        }
    }

    public static final class Paused extends PlayerEvent {
        public final double time;

        public Paused(double time) {
            this.time = time;
        }
    }

    public static final class Play extends PlayerEvent {
        public final double time;
        /**
         * Mirrors time.
         */
        public final double b;

        public Play(double time) {
            this.time = time;
            this.b = time;
        }
    }

    public static final class Playing extends PlayerEvent {
        public final double time;

        public Playing(double time) {
            this.time = time;
        }

        public double getTime() {
            return time;
        }
    }

    public static final class TimeChanged extends PlayerEvent {
        public final double time;
        /**
         * Mirrors time; getTime returns the named field.
         */
        public final double b;

        public TimeChanged(double time) {
            this.time = time;
            this.b = time;
        }

        public double getTime() {
            return time;
        }
    }

    public static final class PictureInPictureAvailabilityChanged extends PlayerEvent {
        public final boolean isPictureInPictureAvailable;

        public PictureInPictureAvailabilityChanged(boolean isPictureInPictureAvailable) {
            this.isPictureInPictureAvailable = isPictureInPictureAvailable;
        }
    }

    public static final class PlaylistTransition extends PlayerEvent {
        /**
         * Either source may be null as far as this class goes, and nothing checks that they
         * differ.
         */
        public final Source from;
        public final Source to;

        public PlaylistTransition(Source from, Source to) {
            this.from = from;
            this.to = to;
        }

        public Source getFrom() {
            return from;
        }

        public Source getTo() {
            return to;
        }
    }

    public static final class ScalingModeChanged extends PlayerEvent {
        public final ScalingMode from;
        public final ScalingMode to;

        public ScalingModeChanged(ScalingMode from, ScalingMode to) {
            this.from = from;
            this.to = to;
        }
    }

    public static final class Seek extends PlayerEvent {
        public final SeekPosition from;
        public final SeekPosition to;

        public Seek(SeekPosition from, SeekPosition to) {
            this.from = from;
            this.to = to;
        }
    }

    public static final class TimeShift extends PlayerEvent {
        /**
         * Kept as two values; no offset between them is computed here.
         */
        public final double position;
        public final double target;

        public TimeShift(double position, double target) {
            this.position = position;
            this.target = target;
        }
    }

    public static final class SourceAdded extends PlayerEvent {
        public final Source source;
        /**
         * Stored as passed and not checked against any list size.
         */
        public final int index;

        public SourceAdded(Source source, int index) {
            this.source = source;
            this.index = index;
        }
    }

    public static final class SourceRemoved extends PlayerEvent {
        public final Source source;
        public final int index;

        public SourceRemoved(Source source, int index) {
            this.source = source;
            this.index = index;
        }

        public Source getSource() {
            return source;
        }

        public int getIndex() {
            return index;
        }
    }

    public static final class VideoPlaybackQualityChanged extends PlayerEvent {
        public final VideoQuality sourceQuality;
        /**
         * b and c mirror sourceQuality and targetQuality.
         */
        public final VideoQuality b;
        public final VideoQuality targetQuality;
        public final VideoQuality c;

        public VideoPlaybackQualityChanged(VideoQuality sourceQuality, VideoQuality targetQuality) {
            this.sourceQuality = sourceQuality;
            this.b = sourceQuality;
            this.targetQuality = targetQuality;
            this.c = targetQuality;
        }
    }

    public static final class VideoSizeChanged extends PlayerEvent {
        public final int width;
        public final int height;
        /**
         * Passed in, not derived from width and height here. Nothing checks that it matches, so
         * 1920, 1080 and 1.0f are accepted together.
         */
        public final float aspectRatio;

        public VideoSizeChanged(int width, int height, float aspectRatio) {
            this.width = width;
            this.height = height;
            this.aspectRatio = aspectRatio;
        }
    }

    public static final class VrStereoChanged extends PlayerEvent {
        public final boolean isStereo;

        public VrStereoChanged(boolean isStereo) {
            this.isStereo = isStereo;
        }
    }

    public static final class Warning extends PlayerEvent {
        /**
         * Unlike Error, there is no data object and no ErrorEvent code.
         */
        public final PlayerWarningCode code;
        public final String message;

        public Warning(PlayerWarningCode code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
