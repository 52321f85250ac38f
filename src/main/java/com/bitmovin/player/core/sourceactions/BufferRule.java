/*
 * Defines the closed set of buffer and volume actions that ConfigurableBuffer.dispatch accepts,
 * and dispatch sends each one by its runtime type to one state field. Actions without data
 * (Destroy and the mute and unmute pairs) are singletons reached through INSTANCE, and their
 * private constructors mean no second instance exists. Actions that carry a value hold it in one
 * public final field and compare by that value in equals and hashCode. Every constructor passes
 * null up to StoreAction, and a subclass that dispatch has no branch for makes dispatch throw
 * NoWhenBranchMatchedException.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.state.ConnectionState;

public abstract class BufferRule extends StoreAction {

    /**
     * Updates isDestroyed through DestroyLambda, and it is the only action in dispatch that
     * touches that state.
     */
    public static final class Destroy extends BufferRule {
        /**
         * This is the single shared instance, and equals is not overridden, so compare it with ==
         * or instanceof.
         */
        public static final Destroy INSTANCE = new Destroy();
        private Destroy() {
            super(null);
        }
    }

    /**
     * Dispatch updates localVolume through MuteLocalVolumeLambda, leaving remoteVolume untouched.
     */
    public static final class MuteLocalVolume extends BufferRule {
        public static final MuteLocalVolume INSTANCE = new MuteLocalVolume();
        private MuteLocalVolume() {
            super(null);
        }
    }

    /**
     * Remote counterpart of MuteLocalVolume, applied to remoteVolume through
     * MuteRemoteVolumeLambda.
     */
    public static final class MuteRemoteVolume extends BufferRule {
        public static final MuteRemoteVolume INSTANCE = new MuteRemoteVolume();
        private MuteRemoteVolume() {
            super(null);
        }
    }

    /**
     * Dispatch stores this flag in isAppInBackground through SetAppInBackgroundLambda without any
     * check on it.
     */
    public static final class SetAppInBackground extends BufferRule {
        public final boolean isAppInBackground;

        public SetAppInBackground(boolean isAppInBackground) {
            super(null);
            this.isAppInBackground = isAppInBackground;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetAppInBackground)) {
                return false;
            }
            return this.isAppInBackground == ((SetAppInBackground) obj).isAppInBackground;
        }

        @Override
        public final int hashCode() {
            // Returns 1231 for true and 1237 for false, the same values Boolean.hashCode gives, so
            // equal actions hash alike.
            return this.isAppInBackground ? 1231 : 1237;
        }

        @Override
        public final String toString() {
            return androidx.appcompat.view.b_2.c(androidx.room.a_2.b("SetAppInBackground(isAppInBackground="), this.isAppInBackground, ')');
        }
    }

    /**
     * Dispatch applies this level only when it is >= 0, so 0.0 is accepted, while -1.0 or NaN is
     * dropped with no change.
     */
    public static final class SetBackwardTargetBufferLevel extends BufferRule {
        public final double level;

        public SetBackwardTargetBufferLevel(double level) {
            super(null);
            this.level = level;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetBackwardTargetBufferLevel)) {
                return false;
            }
            // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==,
            // which keeps equals consistent with the bit-based hashCode.
            return Double.compare(this.level, ((SetBackwardTargetBufferLevel) obj).level) == 0;
        }

        @Override
        public final int hashCode() {
            // This folds the high 32 bits of the IEEE bit pattern into the low 32, the same
            // formula Double.hashCode uses. For example, 0.0 hashes to 0 and -0.0 hashes to
            // -2147483648.
            return (int) (Double.doubleToLongBits(this.level) ^ (Double.doubleToLongBits(this.level) >>> 32));
        }

        @Override
        public final String toString() {
            return androidx.constraintlayout.core.motion.a_2.b(androidx.room.a_2.b("SetBackwardTargetBufferLevel(level="), this.level, ')');
        }
    }

    /**
     * Dispatch ignores this level unless it is > 0. Once it is accepted, the startup and restart
     * thresholds are also rewritten if they exceed the new level minus 0.5.
     */
    public static final class SetForwardTargetBufferLevel extends BufferRule {
        public final double level;

        public SetForwardTargetBufferLevel(double level) {
            super(null);
            this.level = level;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetForwardTargetBufferLevel)) {
                return false;
            }
            return Double.compare(this.level, ((SetForwardTargetBufferLevel) obj).level) == 0;
        }

        @Override
        public final int hashCode() {
            return (int) (Double.doubleToLongBits(this.level) ^ (Double.doubleToLongBits(this.level) >>> 32));
        }

        @Override
        public final String toString() {
            return androidx.constraintlayout.core.motion.a_2.b(androidx.room.a_2.b("SetForwardTargetBufferLevel(level="), this.level, ')');
        }
    }

    /**
     * The raw int is stored unchanged, so 150 or -5 are valid actions. The volume lambdas pass it
     * to nm.l_2.x with the range nm.h_2(0, 100) when they build the Volume.
     */
    public static final class SetLocalVolume extends BufferRule {
        public final int volume;

        public SetLocalVolume(int volume) {
            super(null);
            this.volume = volume;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetLocalVolume)) {
                return false;
            }
            return this.volume == ((SetLocalVolume) obj).volume;
        }

        @Override
        public final int hashCode() {
            // The volume itself is the hash, so equal volumes hash alike.
            return this.volume;
        }

        @Override
        public final String toString() {
            return androidx.core.graphics.a_2.a(androidx.room.a_2.b("SetLocalVolume(volume="), this.volume, ')');
        }
    }

    /**
     * Dispatch stores this value in connectionState unchanged, through RemoteConnectionLambda.
     */
    public static final class SetRemoteConnection extends BufferRule {
        public final ConnectionState remoteConnection;

        public SetRemoteConnection(ConnectionState connectionState) {
            super(null);
            this.remoteConnection = connectionState;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRemoteConnection)) {
                return false;
            }
            // Compares the two connection values by reference, not with equals.
            return this.remoteConnection == ((SetRemoteConnection) obj).remoteConnection;
        }

        @Override
        public final int hashCode() {
            return this.remoteConnection.hashCode();
        }

        @Override
        public final String toString() {
            return androidx.room.a_2.b("SetRemoteConnection(remoteConnection=").append(this.remoteConnection).append(')').toString();
        }
    }

    /**
     * Remote counterpart of SetLocalVolume; dispatch applies it to remoteVolume with the same
     * muted check.
     */
    public static final class SetRemoteVolume extends BufferRule {
        public final int volume;

        public SetRemoteVolume(int volume) {
            super(null);
            this.volume = volume;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRemoteVolume)) {
                return false;
            }
            return this.volume == ((SetRemoteVolume) obj).volume;
        }

        @Override
        public final int hashCode() {
            return this.volume;
        }

        @Override
        public final String toString() {
            return androidx.core.graphics.a_2.a(androidx.room.a_2.b("SetRemoteVolume(volume="), this.volume, ')');
        }
    }

    /**
     * Dispatch does not store this value directly. RestartThresholdLambda passes it, together with
     * the store's adjusted forward level, to nm.l_2.w and stores that result.
     */
    public static final class SetRestartThreshold extends BufferRule {
        public final double threshold;

        public SetRestartThreshold(double threshold) {
            super(null);
            this.threshold = threshold;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetRestartThreshold)) {
                return false;
            }
            return Double.compare(this.threshold, ((SetRestartThreshold) obj).threshold) == 0;
        }

        @Override
        public final int hashCode() {
            return (int) (Double.doubleToLongBits(this.threshold) ^ (Double.doubleToLongBits(this.threshold) >>> 32));
        }

        @Override
        public final String toString() {
            return androidx.constraintlayout.core.motion.a_2.b(androidx.room.a_2.b("SetRestartThreshold(threshold="), this.threshold, ')');
        }
    }

    /**
     * Like SetRestartThreshold, this value goes through StartupThresholdLambda and nm.l_2.w with
     * the adjusted forward level before it is stored in startupThreshold.
     */
    public static final class SetStartupThreshold extends BufferRule {
        public final double threshold;

        public SetStartupThreshold(double threshold) {
            super(null);
            this.threshold = threshold;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SetStartupThreshold)) {
                return false;
            }
            return Double.compare(this.threshold, ((SetStartupThreshold) obj).threshold) == 0;
        }

        @Override
        public final int hashCode() {
            return (int) (Double.doubleToLongBits(this.threshold) ^ (Double.doubleToLongBits(this.threshold) >>> 32));
        }

        @Override
        public final String toString() {
            return androidx.constraintlayout.core.motion.a_2.b(androidx.room.a_2.b("SetStartupThreshold(threshold="), this.threshold, ')');
        }
    }

    /**
     * Each subclass's super(null) resolves to the one-argument constructor below, which delegates
     * here.
     */
    private BufferRule() {
        super(null);
    }

    /**
     * The argument is ignored and only selects this overload, so null is what callers pass.
     */
    public BufferRule(hm.i_2 defaultConstructorMarker) {
        this();
    }

    /**
     * Dispatch updates localVolume through UnmuteLocalVolumeLambda.
     */
    public static final class UnmuteLocalVolume extends BufferRule {
        public static final UnmuteLocalVolume INSTANCE = new UnmuteLocalVolume();
        private UnmuteLocalVolume() {
            super(null);
        }
    }

    /**
     * Dispatch updates remoteVolume through UnmuteRemoteVolumeLambda.
     */
    public static final class UnmuteRemoteVolume extends BufferRule {
        public static final UnmuteRemoteVolume INSTANCE = new UnmuteRemoteVolume();
        private UnmuteRemoteVolume() {
            super(null);
        }
    }
}
