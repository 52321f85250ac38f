/*
 * Defines the playback-level actions that StateStore3.dispatch routes to the PlaybackStateHolder:
 * source registration and removal, the active source, playback state, suppression, playhead mode,
 * video quality, playback time and a clear action. Most actions keep their data in final fields
 * and compare by value through equals and hashCode. AddSourceIdAction instead has public fields
 * that are assigned after construction, and the ClearActionsAction singleton keeps identity
 * equality. SetPlaybackSuppressedAction carries a child SetPlaybackState(Paused) that the store
 * dispatches right after it.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.core.playback.PlaybackState;
import com.bitmovin.player.core.playback.PlaybackSuppressionReason;
import com.bitmovin.player.core.playback.PlayerCommand;

import java.util.List;

import app.core.ql2;

import text.StringBuilders;

public abstract class PlaybackActions extends StoreAction {

    /**
     * Registers a source id, optionally with an index; the no-argument constructor leaves both
     * fields null, so callers in this package fill them in afterwards, and hashCode needs sourceId
     * to be non-null.
     */
    public static final class AddSourceIdAction extends PlaybackActions {
        public String sourceId;
        public Integer index;

        @Override
        public String toString() {
            return androidx.room.a_2.b("AddSourceId(sourceId=").append(sourceId).append(", index=").append(index).append(')')
                    .toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AddSourceIdAction)) {
                return false;
            }
            if (!ql2.a(sourceId, ((AddSourceIdAction) obj).sourceId)) {
                return false;
            }
            if (!ql2.a(index, ((AddSourceIdAction) obj).index)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With sourceId "a" (hash 97) and a null index the result is 97 * 31 + 0 = 3007, and
            // with index 2 it is 3009; a null sourceId throws NullPointerException here.
            int result = sourceId.hashCode() * 31;
            Integer currentIndex = index;
            return result + (currentIndex == null ? 0 : currentIndex.hashCode());
        }

        protected AddSourceIdAction() {
            super(null);
        }
    }

    /**
     * Carries no data; without an equals override, instances compare by identity, which works
     * because INSTANCE is the only instance the private constructor lets this class create.
     */
    public static final class ClearActionsAction extends PlaybackActions {
        public static final ClearActionsAction INSTANCE = new ClearActionsAction();

        private ClearActionsAction() {
            super(null);
        }
    }

    /**
     * Unregisters a source; equality and the hash depend only on sourceId.
     */
    public static final class RemoveSourceIdAction extends PlaybackActions {
        public final String sourceId;

        @Override
        public String toString() {
            return androidx.constraintlayout.core.motion.a_2.c(androidx.room.a_2.b("RemoveSourceId(sourceId="), sourceId, ')');
        }

        public RemoveSourceIdAction(String str) {
            super(null);
            ql2.f(str, "sourceId");
            this.sourceId = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RemoveSourceIdAction)) {
                return false;
            }
            if (!ql2.a(sourceId, ((RemoveSourceIdAction) obj).sourceId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return sourceId.hashCode();
        }
    }

    /**
     * Selects the active source; StateStore3 rejects it with IllegalArgumentException unless
     * sourceId is already among the registered source ids.
     */
    public static final class SetActiveSourceIdAction extends PlaybackActions {
        public final String sourceId;

        @Override
        public String toString() {
            return androidx.constraintlayout.core.motion.a_2.c(androidx.room.a_2.b("SetActiveSourceId(sourceId="), sourceId,
                    ')');
        }

        public SetActiveSourceIdAction(String str) {
            super(null);
            ql2.f(str, "sourceId");
            this.sourceId = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetActiveSourceIdAction)) {
                return false;
            }
            if (!ql2.a(sourceId, ((SetActiveSourceIdAction) obj).sourceId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return sourceId.hashCode();
        }
    }

    public static final class SetPlaybackSuppressedAction extends PlaybackActions {
        public final PlaybackSuppressionReason reason;
        /**
         * Actions that the store dispatches after this one through getChildren.
         */
        public final List<PlaybackActions> companionActions;

        public SetPlaybackSuppressedAction(PlaybackSuppressionReason playbackSuppressionReason) {
            super(null);
            this.reason = playbackSuppressionReason;
            // Every suppression also asks to move playback to Paused; that request still has to
            // pass the store's transition check and may be dropped.
            this.companionActions = cm.b_2.n(new SetPlaybackState(PlaybackState.Paused));
        }

        @Override
        public String toString() {
            return StringBuilders.appendAndClose(
                    androidx.room.a_2.b("SetPlaybackSuppressed(reason=").append(reason).append(", companionActions="),
                    companionActions, ')');
        }

        /**
         * Exposes companionActions as children, so StateStore3.dispatch recurses into the Paused
         * request after it has updated transitionState.
         */
        @Override
        public List<PlaybackActions> getChildren() {
            return companionActions;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaybackSuppressedAction)) {
                return false;
            }
            SetPlaybackSuppressedAction setPlaybackSuppressedAction = (SetPlaybackSuppressedAction) obj;
            // reason is compared by reference, so only the same instance matches.
            if (reason != setPlaybackSuppressedAction.reason) {
                return false;
            }
            if (!ql2.a(companionActions, setPlaybackSuppressedAction.companionActions)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equivalent to 31 * reason.hashCode() + companionActions.hashCode(); a null reason
            // throws NullPointerException.
            return companionActions.hashCode() + (reason.hashCode() * 31);
        }
    }

    /**
     * Moves the current time; StateStore3 writes it into the holder's currentTime.
     */
    public static final class SetPlaybackTimeAction extends PlaybackActions {
        public final double playbackTime;

        @Override
        public String toString() {
            return androidx.constraintlayout.core.motion.a_2.b(androidx.room.a_2.b("SetPlaybackTime(playbackTime="), playbackTime,
                    ')');
        }

        public SetPlaybackTimeAction(double d) {
            super(null);
            this.playbackTime = d;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaybackTimeAction)) {
                return false;
            }
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which keeps equals
            // consistent with the bit-based hashCode.
            if (Double.compare(playbackTime, ((SetPlaybackTimeAction) obj).playbackTime) == 0) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            long doubleToLongBits = Double.doubleToLongBits(playbackTime);
            // Folds the 64 IEEE bits into 32 as Double.hashCode does: 1.0 has bits
            // 0x3FF0000000000000, giving 0x3FF00000 ^ 0 = 1072693248.
            return (int) (doubleToLongBits ^ doubleToLongBits >>> 32);
        }
    }

    /**
     * Sets the playback's selected video quality; SetPlaybackVideoQualityLambda reads quality back
     * out of this action.
     */
    public static final class SetPlaybackVideoQualityAction extends PlaybackActions {
        public final VideoQuality quality;

        @Override
        public String toString() {
            return androidx.room.a_2.b("SetPlaybackVideoQuality(quality=").append(quality).append(')').toString();
        }

        public SetPlaybackVideoQualityAction(VideoQuality videoQuality) {
            super(null);
            this.quality = videoQuality;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlaybackVideoQualityAction)) {
                return false;
            }
            if (!ql2.a(quality, ((SetPlaybackVideoQualityAction) obj).quality)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null quality makes hashCode throw NullPointerException.
            return quality.hashCode();
        }
    }

    /**
     * Carries a PlayerCommand that StateStore3 stores in the holder's command value.
     */
    public static final class SetPlayheadModeAction extends PlaybackActions {
        public final PlayerCommand playheadMode;

        @Override
        public String toString() {
            return androidx.room.a_2.b("SetPlayheadMode(playheadMode=").append(playheadMode).append(')').toString();
        }

        public SetPlayheadModeAction(PlayerCommand playerCommand) {
            super(null);
            ql2.f(playerCommand, "playheadMode");
            this.playheadMode = playerCommand;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetPlayheadModeAction)) {
                return false;
            }
            if (!ql2.a(playheadMode, ((SetPlayheadModeAction) obj).playheadMode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return playheadMode.hashCode();
        }
    }

    /**
     * Requests a playback state change; unlike the other actions here, StateStore3 applies it only
     * when the transition from the current state is allowed.
     */
    public static final class SetPlaybackState extends PlaybackActions {
        public final PlaybackState playback;

        @Override
        public String toString() {
            return androidx.room.a_2.b("UpdatePlayback(playback=").append(playback).append(')').toString();
        }

        public SetPlaybackState(PlaybackState playbackState) {
            super(null);
            this.playback = playbackState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // PlaybackState is an enum, so comparing by reference is the same as comparing
            // constants.
            if (!(obj instanceof SetPlaybackState) || playback != ((SetPlaybackState) obj).playback) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return playback.hashCode();
        }
    }

    private PlaybackActions() {
        super(null);
    }

    /**
     * Every nested action calls super(null), which resolves to this constructor; the argument is
     * never read, and control passes on to the private constructor.
     */
    public PlaybackActions(hm.i_2 marker) {
        this();
    }
}
