/*
 * Defines the SourceAction family: an abstract base that extends StoreAction and keeps a source
 * id, plus nested final classes that each pair a source id with one payload, such as a buffered
 * range, a selected track, a loading state or the qualities available for a period. Each class
 * sets its public final fields once in its constructor, and its hand-written equals, hashCode and
 * toString visit those fields in declaration order, so an action behaves as a plain value. The
 * source id is stored twice, in the base field through super(...) and in a same-named field of the
 * subclass, and getSourceId() is overridden to read the subclass copy. List and map payloads are
 * kept as the caller's own collection objects, not copies. DenylistSubtitleTrack is the exception:
 * it takes no arguments and carries nothing.
 */
package com.bitmovin.player.core.sourceactions;

import app.core.Checks;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.buffer.BufferedRange;
import com.bitmovin.player.core.cast2.WindowInformation;
import com.bitmovin.player.core.mediasource.CombinedPeriodId;
import com.bitmovin.player.core.mediasource.PeriodUid;

import java.util.List;
import java.util.Map;

/**
 * Abstract base whose only state is the source id. Every nested action below is final, so a new
 * kind of action is added as another subclass of SourceAction, not by extending one of these.
 */
public abstract class SourceAction extends StoreAction {

    /**
     * This field is set from whatever each subclass passes to super(...). Subclasses declare their
     * own sourceId field with the same name, which hides this one. Code holding a
     * SourceAction reference reads this field, while getSourceId() is dispatched to the
     * subclass. The shown subclasses other than DenylistSubtitleTrack pass their own argument
     * through, so both fields hold the same value. A new subclass must keep them in step.
     */
    public final String sourceId;

    /**
     * Every nested class here overrides this method. For their instances this body runs only
     * through an explicit super.getSourceId(), which reads the base field rather than the subclass
     * field.
     */
    public String getSourceId() {
        return this.sourceId;
    }

    /**
     * Java runs the super(...) call before anything else in a subclass constructor, so this
     * assignment happens before any subclass check on the same argument.
     */
    public SourceAction(String sourceId) {
        // StoreAction receives null from here whatever source id is given; the id is kept only in
        // this class and its subclasses.
        super(null);
        this.sourceId = sourceId;
    }

    /**
     * Carries no payload and no source id: the constructor takes no arguments, getSourceId()
     * returns null, and equals and hashCode treat every instance as the same value.
     */
    public static final class DenylistSubtitleTrack extends SourceAction {

        @Override
        public String getSourceId() {
            // Returns a constant because this class declares no sourceId field of its own; the
            // base field is null too, since the constructor passes null up.
            return null;
        }

        /**
         * Protected in a final class, so no subclass can use it and only code in this package can
         * create instances.
         */
        protected DenylistSubtitleTrack() {
            super(null);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DenylistSubtitleTrack)) return false;
            // Source id and subtitle track are always null for this action.
            if (!Checks.areEqual(null, null)) return false;
            if (!Checks.areEqual(null, null)) return false;
            // Reaching here needs only the type check, so any two DenylistSubtitleTrack instances
            // are equal.
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash agrees with equals, which makes all instances equal. Two separately
            // built instances both hash to 0, and a hash set keeps only the first one added.
            return 0;
        }

        /**
         * The text is fixed because no instance holds any state of its own; it names the same two
         * null values that equals compares.
         */
        @Override
        public String toString() { return "DenylistSubtitleTrack(sourceId=null, subtitleTrack=null)"; }
    }

    /**
     * Names the active period of a source. periodUid is not checked for null, so null is accepted,
     * and both equals and hashCode allow for it.
     */
    public static final class SetActivePeriodId extends SourceAction {

        public final String sourceId;

        public final PeriodUid periodUid;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        /**
         * Only sourceId goes through Checks.checkParameterNotNull; periodUid is stored as given.
         */
        public SetActivePeriodId(String sourceId, PeriodUid periodUid) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.periodUid = periodUid;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetActivePeriodId)) return false;
            SetActivePeriodId o = (SetActivePeriodId) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.periodUid, o.periodUid)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // sourceId.hashCode() is called with no null branch, so hashing relies on the
            // constructor's check. Example: sourceId "a" has hash 97, and a null periodUid adds 0,
            // giving 31 * 97 + 0 = 3007.
            int result = this.sourceId.hashCode();
            // The factor 31 folds each field into the running result. Java defines int overflow as
            // wraparound, so large intermediate values need no special handling.
            result = 31 * result + (this.periodUid == null ? 0 : this.periodUid.hashCode());
            return result;
        }

        /**
         * Output follows the form Name(field=value, ...), using each field's own toString. String
         * concatenation prints a null field as "null".
         */
        @Override
        public String toString() { return "SetActivePeriodId(sourceId=" + this.sourceId + ", periodUid=" + this.periodUid + ')'; }
    }

    /**
     * Pairs a source id with the audio quality to download; the quality may be null.
     */
    public static final class SetAudioDownloadQuality extends SourceAction {

        public final String sourceId;

        public final AudioQuality downloadQuality;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetAudioDownloadQuality(String sourceId, AudioQuality downloadQuality) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.downloadQuality = downloadQuality;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetAudioDownloadQuality)) return false;
            SetAudioDownloadQuality o = (SetAudioDownloadQuality) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.downloadQuality, o.downloadQuality)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            // Actions of different kinds can hash alike. SetAudioDownloadQuality("a", null) and
            // SetVideoDownloadQuality("a", null) both give 3007, and only the instanceof test in
            // equals tells them apart.
            result = 31 * result + (this.downloadQuality == null ? 0 : this.downloadQuality.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetAudioDownloadQuality(sourceId=" + this.sourceId + ", downloadQuality=" + this.downloadQuality + ')'; }
    }

    /**
     * Both the source id and the buffered range pass through Checks.checkParameterNotNull, unlike
     * the nullable payloads of most actions here.
     */
    public static final class SetBufferedAudioRange extends SourceAction {

        public final String sourceId;

        public final BufferedRange bufferedRange;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetBufferedAudioRange(String sourceId, BufferedRange bufferedRange) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            Checks.checkParameterNotNull(bufferedRange, "bufferedRange");
            this.sourceId = sourceId;
            this.bufferedRange = bufferedRange;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetBufferedAudioRange)) return false;
            SetBufferedAudioRange o = (SetBufferedAudioRange) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.bufferedRange, o.bufferedRange)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            // No null branch is used because the constructor checks bufferedRange. With sourceId
            // "a" the result is 3007 + bufferedRange.hashCode(), wrapping on overflow.
            result = 31 * result + this.bufferedRange.hashCode();
            return result;
        }

        @Override
        public String toString() { return "SetBufferedAudioRange(sourceId=" + this.sourceId + ", bufferedRange=" + this.bufferedRange + ')'; }
    }

    /**
     * Same fields and checks as SetBufferedAudioRange but a separate type. An audio and a video
     * range action with equal fields are never equal, because each equals first tests instanceof
     * its own class.
     */
    public static final class SetBufferedVideoRange extends SourceAction {

        public final String sourceId;

        public final BufferedRange bufferedRange;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetBufferedVideoRange(String sourceId, BufferedRange bufferedRange) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            Checks.checkParameterNotNull(bufferedRange, "bufferedRange");
            this.sourceId = sourceId;
            this.bufferedRange = bufferedRange;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetBufferedVideoRange)) return false;
            SetBufferedVideoRange o = (SetBufferedVideoRange) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.bufferedRange, o.bufferedRange)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + this.bufferedRange.hashCode();
            return result;
        }

        @Override
        public String toString() { return "SetBufferedVideoRange(sourceId=" + this.sourceId + ", bufferedRange=" + this.bufferedRange + ')'; }
    }

    /**
     * Records a loading state for one source; loadingState may be null.
     */
    public static final class SetLoadingState extends SourceAction {

        public final String sourceId;

        public final LoadingState loadingState;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetLoadingState(String sourceId, LoadingState loadingState) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.loadingState = loadingState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetLoadingState)) return false;
            SetLoadingState o = (SetLoadingState) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            // Compared with != rather than Checks.areEqual, so the two states must be the same
            // instance. Two nulls count as equal.
            if (this.loadingState != o.loadingState) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            // A null loadingState contributes 0, since the constructor does not reject null.
            result = 31 * result + (this.loadingState == null ? 0 : this.loadingState.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetLoadingState(sourceId=" + this.sourceId + ", loadingState=" + this.loadingState + ')'; }
    }

    /**
     * Holds a preferred audio quality. It is a different type from SetAudioDownloadQuality, so the
     * two never compare equal, even with the same source id and quality.
     */
    public static final class SetPreferredAudioQuality extends SourceAction {

        public final String sourceId;

        public final AudioQuality quality;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetPreferredAudioQuality(String sourceId, AudioQuality quality) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.quality = quality;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetPreferredAudioQuality)) return false;
            SetPreferredAudioQuality o = (SetPreferredAudioQuality) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.quality, o.quality)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.quality == null ? 0 : this.quality.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetPreferredAudioQuality(sourceId=" + this.sourceId + ", quality=" + this.quality + ')'; }
    }

    /**
     * Holds a preferred audio track, which may be null.
     */
    public static final class SetPreferredAudioTrack extends SourceAction {

        public final String sourceId;

        public final AudioTrack track;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetPreferredAudioTrack(String sourceId, AudioTrack track) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.track = track;
        }

        @Override
        public boolean equals(Object other) {
            // The identity test returns early when an action is compared with itself. The
            // instanceof test then rejects null and every other type, including
            // SetRemoteSelectedAudioTrack with its identical fields.
            if (this == other) return true;
            if (!(other instanceof SetPreferredAudioTrack)) return false;
            SetPreferredAudioTrack o = (SetPreferredAudioTrack) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.track, o.track)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.track == null ? 0 : this.track.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetPreferredAudioTrack(sourceId=" + this.sourceId + ", track=" + this.track + ')'; }
    }

    /**
     * Carries the audio tracks reported for a source; only the source id goes through the null
     * check.
     */
    public static final class SetRemoteAudioTracks extends SourceAction {

        public final String sourceId;

        public final List<AudioTrack> tracks;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        /**
         * The unchecked cast turns List<? extends AudioTrack> into List<AudioTrack> without
         * copying. The field is the caller's list, so later changes to it show up in equals,
         * hashCode and toString.
         */
        @SuppressWarnings("unchecked")
        public SetRemoteAudioTracks(String sourceId, List<? extends AudioTrack> tracks) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.tracks = (List<AudioTrack>) tracks;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetRemoteAudioTracks)) return false;
            SetRemoteAudioTracks o = (SetRemoteAudioTracks) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.tracks, o.tracks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            // List.hashCode depends on each element and its position, so the order of the tracks
            // is part of this hash as well as their values.
            result = 31 * result + this.tracks.hashCode();
            return result;
        }

        @Override
        public String toString() { return "SetRemoteAudioTracks(sourceId=" + this.sourceId + ", tracks=" + this.tracks + ')'; }
    }

    /**
     * Carries a duration as a boxed Double, so it can be null as well as any double value.
     */
    public static final class SetRemoteDuration extends SourceAction {

        public final String sourceId;

        public final Double duration;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetRemoteDuration(String sourceId, Double duration) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.duration = duration;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetRemoteDuration)) return false;
            SetRemoteDuration o = (SetRemoteDuration) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.duration, o.duration)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            // A null duration and 0.0 collide here: Double.valueOf(0.0).hashCode() is 0, so with
            // sourceId "a" both give 3007. -0.0 has a different bit pattern and so a different
            // hash.
            result = 31 * result + (this.duration == null ? 0 : this.duration.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetRemoteDuration(sourceId=" + this.sourceId + ", duration=" + this.duration + ')'; }
    }

    /**
     * Holds the selected audio track for a source. It has the same fields as
     * SetPreferredAudioTrack and is told apart from it only by type.
     */
    public static final class SetRemoteSelectedAudioTrack extends SourceAction {

        public final String sourceId;

        public final AudioTrack track;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetRemoteSelectedAudioTrack(String sourceId, AudioTrack track) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.track = track;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetRemoteSelectedAudioTrack)) return false;
            SetRemoteSelectedAudioTrack o = (SetRemoteSelectedAudioTrack) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.track, o.track)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.track == null ? 0 : this.track.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetRemoteSelectedAudioTrack(sourceId=" + this.sourceId + ", track=" + this.track + ')'; }
    }

    /**
     * Holds a selected subtitle track, which may be null. SetSelectedSubtitleTrack has the same
     * fields, so type alone separates the two.
     */
    public static final class SetRemoteSelectedSubtitleTrack extends SourceAction {

        public final String sourceId;

        public final SubtitleTrack subtitleTrack;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetRemoteSelectedSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.subtitleTrack = subtitleTrack;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetRemoteSelectedSubtitleTrack)) return false;
            SetRemoteSelectedSubtitleTrack o = (SetRemoteSelectedSubtitleTrack) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.subtitleTrack, o.subtitleTrack)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.subtitleTrack == null ? 0 : this.subtitleTrack.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetRemoteSelectedSubtitleTrack(sourceId=" + this.sourceId + ", subtitleTrack=" + this.subtitleTrack + ')'; }
    }

    public static final class SetRemoteSubtitleTracks extends SourceAction {

        public final String sourceId;

        public final List<SubtitleTrack> tracks;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        /**
         * As in SetRemoteAudioTracks, the cast keeps the caller's list rather than a copy.
         */
        @SuppressWarnings("unchecked")
        public SetRemoteSubtitleTracks(String sourceId, List<? extends SubtitleTrack> tracks) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.tracks = (List<SubtitleTrack>) tracks;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetRemoteSubtitleTracks)) return false;
            SetRemoteSubtitleTracks o = (SetRemoteSubtitleTracks) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.tracks, o.tracks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + this.tracks.hashCode();
            return result;
        }

        @Override
        public String toString() { return "SetRemoteSubtitleTracks(sourceId=" + this.sourceId + ", tracks=" + this.tracks + ')'; }
    }

    public static final class SetSelectedSubtitleTrack extends SourceAction {

        public final String sourceId;

        public final SubtitleTrack subtitleTrack;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        /**
         * Only the source id is checked; a null subtitleTrack is stored and hashes as 0.
         */
        public SetSelectedSubtitleTrack(String sourceId, SubtitleTrack subtitleTrack) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.subtitleTrack = subtitleTrack;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetSelectedSubtitleTrack)) return false;
            SetSelectedSubtitleTrack o = (SetSelectedSubtitleTrack) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.subtitleTrack, o.subtitleTrack)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.subtitleTrack == null ? 0 : this.subtitleTrack.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetSelectedSubtitleTrack(sourceId=" + this.sourceId + ", subtitleTrack=" + this.subtitleTrack + ')'; }
    }

    /**
     * Holds a selected video quality, which may be null; sourceId is the only checked argument.
     */
    public static final class SetSelectedVideoQuality extends SourceAction {

        public final String sourceId;

        public final VideoQuality videoQuality;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetSelectedVideoQuality(String sourceId, VideoQuality videoQuality) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.videoQuality = videoQuality;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetSelectedVideoQuality)) return false;
            SetSelectedVideoQuality o = (SetSelectedVideoQuality) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.videoQuality, o.videoQuality)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.videoQuality == null ? 0 : this.videoQuality.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetSelectedVideoQuality(sourceId=" + this.sourceId + ", videoQuality=" + this.videoQuality + ')'; }
    }

    public static final class SetSideLoadedSubtitleTracks extends SourceAction {

        public final String sourceId;

        public final List<SubtitleTrack> tracks;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        @SuppressWarnings("unchecked")
        public SetSideLoadedSubtitleTracks(String sourceId, List<? extends SubtitleTrack> tracks) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            // The track list goes through the same null check as the source id, so hashCode can
            // call tracks.hashCode() directly.
            Checks.checkParameterNotNull(tracks, "tracks");
            this.sourceId = sourceId;
            this.tracks = (List<SubtitleTrack>) tracks;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetSideLoadedSubtitleTracks)) return false;
            SetSideLoadedSubtitleTracks o = (SetSideLoadedSubtitleTracks) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.tracks, o.tracks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + this.tracks.hashCode();
            return result;
        }

        @Override
        public String toString() { return "SetSideLoadedSubtitleTracks(sourceId=" + this.sourceId + ", tracks=" + this.tracks + ')'; }
    }

    /**
     * Pairs a source id with a video download quality. It mirrors SetAudioDownloadQuality,
     * including the hash overlap with it when both payloads are null.
     */
    public static final class SetVideoDownloadQuality extends SourceAction {

        public final String sourceId;

        public final VideoQuality downloadQuality;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetVideoDownloadQuality(String sourceId, VideoQuality downloadQuality) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.downloadQuality = downloadQuality;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetVideoDownloadQuality)) return false;
            SetVideoDownloadQuality o = (SetVideoDownloadQuality) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.downloadQuality, o.downloadQuality)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.downloadQuality == null ? 0 : this.downloadQuality.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetVideoDownloadQuality(sourceId=" + this.sourceId + ", downloadQuality=" + this.downloadQuality + ')'; }
    }

    /**
     * Holds window information for a source; windowInformation may be null and then hashes as 0.
     */
    public static final class SetWindowInformation extends SourceAction {

        public final String sourceId;

        public final WindowInformation windowInformation;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public SetWindowInformation(String sourceId, WindowInformation windowInformation) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.windowInformation = windowInformation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SetWindowInformation)) return false;
            SetWindowInformation o = (SetWindowInformation) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.windowInformation, o.windowInformation)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.windowInformation == null ? 0 : this.windowInformation.hashCode());
            return result;
        }

        @Override
        public String toString() { return "SetWindowInformation(sourceId=" + this.sourceId + ", windowInformation=" + this.windowInformation + ')'; }
    }

    /**
     * Reports the audio tracks of one period with the qualities each offers; all three constructor
     * arguments go through the null check.
     */
    public static final class UpdateAvailableAudio extends SourceAction {

        public final String sourceId;

        public final CombinedPeriodId periodId;

        public final Map<AudioTrack, List<AudioQuality>> tracks;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        /**
         * The cast through the raw Map type changes the declared value type from ? extends
         * List<AudioQuality> to List<AudioQuality> without copying, so the stored map is the
         * caller's own.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public UpdateAvailableAudio(String sourceId, CombinedPeriodId periodId, Map<AudioTrack, ? extends List<AudioQuality>> tracks) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            Checks.checkParameterNotNull(periodId, "periodId");
            Checks.checkParameterNotNull(tracks, "tracks");
            this.sourceId = sourceId;
            this.periodId = periodId;
            this.tracks = (Map<AudioTrack, List<AudioQuality>>) (Map) tracks;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateAvailableAudio)) return false;
            UpdateAvailableAudio o = (UpdateAvailableAudio) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.periodId, o.periodId)) return false;
            if (!Checks.areEqual(this.tracks, o.tracks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + this.periodId.hashCode();
            // Map.hashCode is the sum of its entries' hashes, so it does not depend on iteration
            // order, unlike the List hashes used by the track-list actions.
            result = 31 * result + this.tracks.hashCode();
            return result;
        }

        @Override
        public String toString() { return "UpdateAvailableAudio(sourceId=" + this.sourceId + ", periodId=" + this.periodId + ", tracks=" + this.tracks + ')'; }
    }

    public static final class UpdateAvailableVideoQualities extends SourceAction {

        public final String sourceId;

        public final CombinedPeriodId periodId;

        public final List<VideoQuality> qualities;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        /**
         * qualities already has the field's exact type, so it is stored with no cast; the list is
         * still the caller's object.
         */
        public UpdateAvailableVideoQualities(String sourceId, CombinedPeriodId periodId, List<VideoQuality> qualities) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            Checks.checkParameterNotNull(periodId, "periodId");
            Checks.checkParameterNotNull(qualities, "qualities");
            this.sourceId = sourceId;
            this.periodId = periodId;
            this.qualities = qualities;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateAvailableVideoQualities)) return false;
            UpdateAvailableVideoQualities o = (UpdateAvailableVideoQualities) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.periodId, o.periodId)) return false;
            if (!Checks.areEqual(this.qualities, o.qualities)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + this.periodId.hashCode();
            // Every field is checked in the constructor, so the three parts hash with no null
            // branches: result = (31 * sourceHash + periodHash) * 31 + listHash, wrapping on
            // overflow.
            result = 31 * result + this.qualities.hashCode();
            return result;
        }

        @Override
        public String toString() { return "UpdateAvailableVideoQualities(sourceId=" + this.sourceId + ", periodId=" + this.periodId + ", qualities=" + this.qualities + ')'; }
    }

    /**
     * Carries subtitle tracks for one period. Unlike the nullable PeriodUid of SetActivePeriodId,
     * the CombinedPeriodId here goes through the null check.
     */
    public static final class UpdateManifestSubtitleTracks extends SourceAction {

        public final String sourceId;

        public final CombinedPeriodId periodId;

        public final List<SubtitleTrack> tracks;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        @SuppressWarnings("unchecked")
        public UpdateManifestSubtitleTracks(String sourceId, CombinedPeriodId periodId, List<? extends SubtitleTrack> tracks) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            Checks.checkParameterNotNull(periodId, "periodId");
            Checks.checkParameterNotNull(tracks, "tracks");
            this.sourceId = sourceId;
            this.periodId = periodId;
            this.tracks = (List<SubtitleTrack>) tracks;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateManifestSubtitleTracks)) return false;
            UpdateManifestSubtitleTracks o = (UpdateManifestSubtitleTracks) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.periodId, o.periodId)) return false;
            if (!Checks.areEqual(this.tracks, o.tracks)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + this.periodId.hashCode();
            result = 31 * result + this.tracks.hashCode();
            return result;
        }

        @Override
        public String toString() { return "UpdateManifestSubtitleTracks(sourceId=" + this.sourceId + ", periodId=" + this.periodId + ", tracks=" + this.tracks + ')'; }
    }

    /**
     * Describes the audio track and quality for a period and whether the quality was picked
     * automatically. Only sourceId is checked, so periodId, track and quality may each be null.
     */
    public static final class UpdateSelectedAudio extends SourceAction {

        public final String sourceId;

        public final CombinedPeriodId periodId;

        public final AudioTrack track;

        public final AudioQuality quality;

        public final boolean isQualityAutoSelected;

        @Override
        public String getSourceId() {
            return this.sourceId;
        }

        public UpdateSelectedAudio(String sourceId, CombinedPeriodId periodId, AudioTrack track, AudioQuality quality, boolean isQualityAutoSelected) {
            super(sourceId);
            Checks.checkParameterNotNull(sourceId, "sourceId");
            this.sourceId = sourceId;
            this.periodId = periodId;
            this.track = track;
            this.quality = quality;
            this.isQualityAutoSelected = isQualityAutoSelected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof UpdateSelectedAudio)) return false;
            UpdateSelectedAudio o = (UpdateSelectedAudio) other;
            if (!Checks.areEqual(this.sourceId, o.sourceId)) return false;
            if (!Checks.areEqual(this.periodId, o.periodId)) return false;
            if (!Checks.areEqual(this.track, o.track)) return false;
            if (!Checks.areEqual(this.quality, o.quality)) return false;
            // The primitive flag is compared directly; the object fields above go through
            // Checks.areEqual.
            if (this.isQualityAutoSelected != o.isQualityAutoSelected) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.sourceId.hashCode();
            result = 31 * result + (this.periodId == null ? 0 : this.periodId.hashCode());
            result = 31 * result + (this.track == null ? 0 : this.track.hashCode());
            result = 31 * result + (this.quality == null ? 0 : this.quality.hashCode());
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example:
            // sourceId "a" with null periodId, track and quality and a true flag gives 97 * 31^4 +
            // 1231 = 89581537 + 1231 = 89582768.
            result = 31 * result + (this.isQualityAutoSelected ? 1231 : 1237);
            return result;
        }

        @Override
        public String toString() { return "UpdateSelectedAudio(sourceId=" + this.sourceId + ", periodId=" + this.periodId + ", track=" + this.track + ", quality=" + this.quality + ", isQualityAutoSelected=" + this.isQualityAutoSelected + ')'; }
    }
}
