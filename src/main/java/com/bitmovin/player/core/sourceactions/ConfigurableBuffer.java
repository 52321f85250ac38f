/*
 * Holds buffer and volume settings as nine observable states and changes them only in dispatch,
 * which matches each BufferRule subtype to one update function on one state. Outside code sees the
 * fields as ReadOnlyState, and dispatch reaches them for writing through StateKt.asMutable. The
 * startup and restart thresholds are computed against the forward level minus 0.5. A new forward
 * level can rewrite both thresholds. The threshold lambdas keep a reference to this store and read
 * the forward level when they run.
 */
package com.bitmovin.player.core.sourceactions;

import com.bitmovin.player.core.state.ConnectionState;
import com.bitmovin.player.core.state.Volume;

import kotlin.NoWhenBranchMatchedException;

import app.core.ql2;
import stateupdates.DestroyLambda;
import stateupdates.MuteLocalVolumeLambda;
import stateupdates.MuteRemoteVolumeLambda;
import stateupdates.UnmuteLocalVolumeLambda;
import stateupdates.UnmuteRemoteVolumeLambda;

public final class ConfigurableBuffer extends State<BufferRule> {
    public static final Companion Companion = new Companion(null);
    public final ReadOnlyState<Double> backwardTargetBufferLevel;
    public final ReadOnlyState<Double> forwardTargetBufferLevel;
    public final ReadOnlyState<Boolean> isAppInBackground;
    public final ReadOnlyState<Boolean> isDestroyed;
    public final ReadOnlyState<Volume> localVolume;
    public final ReadOnlyState<ConnectionState> connectionState;
    public final ReadOnlyState<Volume> remoteVolume;
    public final ReadOnlyState<Double> restartThreshold;
    public final ReadOnlyState<Double> startupThreshold;

    public static final class Companion {
        private Companion() {
        }

        public Companion(hm.i_2 defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Passes 511, which is all nine mask bits (1 + 2 + ... + 256), so every state takes its
     * default: both volumes 100, forward level 50.0, backward 0.0, startup 2.5, restart 5.0,
     * Disconnected, and both flags false.
     */
    public ConfigurableBuffer() {
        this(null, 511);
    }

    // Each set bit of mask gives the matching state its default value.
    public ConfigurableBuffer(ReadOnlyState localVolume, int mask) {
        // Bit 1 replaces the passed localVolume, so a caller's volume is kept only when bit 1 is
        // clear, as in mask 510.
        if ((mask & 1) != 0) {
            localVolume = new MutableState(new Volume(100, false));
        }
        MutableState remoteVolume = (mask & 2) != 0 ? new MutableState(new Volume(100, false)) : null;
        MutableState forwardTargetBufferLevel = (mask & 4) != 0 ? new MutableState(Double.valueOf(50.0d)) : null;
        MutableState backwardTargetBufferLevel = (mask & 8) != 0 ? new MutableState(Double.valueOf(0.0d)) : null;
        MutableState startupThreshold = (mask & 16) != 0 ? new MutableState(Double.valueOf(2.5d)) : null;
        MutableState restartThreshold = (mask & 32) != 0 ? new MutableState(Double.valueOf(5.0d)) : null;
        MutableState connectionState = (mask & 64) != 0 ? new MutableState(ConnectionState.Disconnected) : null;
        MutableState isAppInBackground = (mask & 128) != 0 ? new MutableState(Boolean.FALSE) : null;
        MutableState isDestroyed = (mask & 256) != 0 ? new MutableState(Boolean.FALSE) : null;
        ql2.f(localVolume, "localVolume");
        ql2.f(remoteVolume, "remoteVolume");
        ql2.f(forwardTargetBufferLevel, "forwardTargetBufferLevel");
        ql2.f(backwardTargetBufferLevel, "backwardTargetBufferLevel");
        ql2.f(startupThreshold, "startupThreshold");
        ql2.f(restartThreshold, "restartThreshold");
        ql2.f(connectionState, "connectionState");
        ql2.f(isAppInBackground, "isAppInBackground");
        ql2.f(isDestroyed, "isDestroyed");
        this.localVolume = localVolume;
        this.remoteVolume = remoteVolume;
        this.forwardTargetBufferLevel = forwardTargetBufferLevel;
        this.backwardTargetBufferLevel = backwardTargetBufferLevel;
        this.startupThreshold = startupThreshold;
        this.restartThreshold = restartThreshold;
        this.connectionState = connectionState;
        this.isAppInBackground = isAppInBackground;
        this.isDestroyed = isDestroyed;
    }

    // Forward target buffer level minus 0.5, never below zero.
    public final double getAdjustedForwardLevel() {
        // For example, a forward level of 50.0 gives 49.5, and a level of 0.3 gives -0.2, which
        // the next line turns into 0.0.
        double level = this.forwardTargetBufferLevel.getValue().doubleValue() - 0.5d;
        return level < 0.0d ? 0.0d : level;
    }

    /**
     * Each branch changes only the state it names. The one exception is the forward-level branch,
     * which may also rewrite both thresholds.
     */
    public final void dispatch(BufferRule action) {
        ql2.f(action, "action");
        if (action instanceof BufferRule.SetLocalVolume) {
            BufferRule.SetLocalVolume setLocalVolume = (BufferRule.SetLocalVolume) action;
            // If the volume is muted and the new value is above zero, ClampLocalVolumeLambda
            // builds a new Volume with false as its second argument. Otherwise
            // CopyLocalVolumeLambda copies the current Volume and keeps its second field, so
            // SetLocalVolume(0) on a muted volume takes the copy path.
            if (this.localVolume.getValue().muted && setLocalVolume.volume > 0) {
                StateKt.asMutable(this.localVolume).update(new ClampLocalVolumeLambda(setLocalVolume));
            } else {
                StateKt.asMutable(this.localVolume).update(new CopyLocalVolumeLambda(setLocalVolume));
            }
        } else if (action instanceof BufferRule.SetRemoteVolume) {
            BufferRule.SetRemoteVolume setRemoteVolume = (BufferRule.SetRemoteVolume) action;
            // Same rule as the local branch, applied to remoteVolume.
            if (this.remoteVolume.getValue().muted && setRemoteVolume.volume > 0) {
                StateKt.asMutable(this.remoteVolume).update(new ClampRemoteVolumeLambda(setRemoteVolume));
            } else {
                StateKt.asMutable(this.remoteVolume).update(new CopyRemoteVolumeLambda(setRemoteVolume));
            }
        } else if (action instanceof BufferRule.MuteLocalVolume) {
            StateKt.asMutable(this.localVolume).update(MuteLocalVolumeLambda.INSTANCE);
        } else if (action instanceof BufferRule.MuteRemoteVolume) {
            StateKt.asMutable(this.remoteVolume).update(MuteRemoteVolumeLambda.INSTANCE);
        } else if (action instanceof BufferRule.UnmuteLocalVolume) {
            StateKt.asMutable(this.localVolume).update(UnmuteLocalVolumeLambda.INSTANCE);
        } else if (action instanceof BufferRule.UnmuteRemoteVolume) {
            StateKt.asMutable(this.remoteVolume).update(UnmuteRemoteVolumeLambda.INSTANCE);
        } else if (action instanceof BufferRule.SetForwardTargetBufferLevel) {
            BufferRule.SetForwardTargetBufferLevel setForwardTargetBufferLevel = (BufferRule.SetForwardTargetBufferLevel) action;
            // Zero, negative and NaN levels change nothing, and the thresholds are left as they
            // are too.
            if (setForwardTargetBufferLevel.level > 0.0d) {
                StateKt.asMutable(this.forwardTargetBufferLevel).update(new SetForwardTargetBufferLevelLambda(setForwardTargetBufferLevel));
                // This runs after the forward level is written, so getAdjustedForwardLevel sees
                // the new value. For example, with startup at 2.5 and a new forward level of 2.0,
                // the adjusted level is 1.5, and since 2.5 > 1.5 startup is rewritten through
                // ForwardLevelLambda.
                if (this.startupThreshold.getValue().doubleValue() > this.getAdjustedForwardLevel()) {
                    StateKt.asMutable(this.startupThreshold).update(new ForwardLevelLambda(this));
                }
                // Checked against the same adjusted level. With the default restart of 5.0, this
                // fires once the forward level drops below 5.5.
                if (this.restartThreshold.getValue().doubleValue() > this.getAdjustedForwardLevel()) {
                    StateKt.asMutable(this.restartThreshold).update(new AdjustedForwardLevelLambda(this));
                }
            }
        } else if (action instanceof BufferRule.SetStartupThreshold) {
            // The requested value is not stored as is; StartupThresholdLambda combines it with the
            // store's adjusted forward level.
            StateKt.asMutable(this.startupThreshold).update(new StartupThresholdLambda((BufferRule.SetStartupThreshold) action, this));
        } else if (action instanceof BufferRule.SetRestartThreshold) {
            StateKt.asMutable(this.restartThreshold).update(new RestartThresholdLambda((BufferRule.SetRestartThreshold) action, this));
        } else if (action instanceof BufferRule.SetBackwardTargetBufferLevel) {
            BufferRule.SetBackwardTargetBufferLevel setBackwardTargetBufferLevel = (BufferRule.SetBackwardTargetBufferLevel) action;
            // Unlike the forward branch, zero is accepted here, while negative and NaN levels are
            // ignored.
            if (setBackwardTargetBufferLevel.level >= 0.0d) {
                StateKt.asMutable(this.backwardTargetBufferLevel).update(new SetBackwardTargetBufferLevelLambda(setBackwardTargetBufferLevel));
            }
        } else if (action instanceof BufferRule.SetAppInBackground) {
            StateKt.asMutable(this.isAppInBackground).update(new SetAppInBackgroundLambda((BufferRule.SetAppInBackground) action));
        } else if (action instanceof BufferRule.SetRemoteConnection) {
            StateKt.asMutable(this.connectionState).update(new RemoteConnectionLambda((BufferRule.SetRemoteConnection) action));
        } else {
            // Destroy is the last known subtype, so any other BufferRule subclass reaches this
            // throw and needs its own branch above.
            if (!(action instanceof BufferRule.Destroy)) {
                throw new NoWhenBranchMatchedException();
            }
            StateKt.asMutable(this.isDestroyed).update(DestroyLambda.INSTANCE);
        }
    }
}
