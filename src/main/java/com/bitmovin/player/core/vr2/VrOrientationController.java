/*
 * Merges three direction inputs into one view on every update call: a base direction that a
 * short-lived angular velocity can advance, the device sensor's direction and an optional
 * OrientationProvider. It measures the merged target against the direction given in the last event
 * and emits VrViewingDirectionChange or VrViewingDirectionChanged through eventSink. It then
 * clamps yaw and pitch to the active source's viewing window. setViewingDirection and setRotation
 * only write to orientationState, so their effect shows after the next update. getViewingDirection
 * returns the result of the last update.
 */
package com.bitmovin.player.core.vr2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source.TrackListProvider;
import com.bitmovin.player.core.vr.ViewingDirectionKt;

import app.core.Intrinsics;

import logging.Logger2;
import logging.LoggerFactory;

import orientation.OrientationState;
import orientation.SessionInfo;

public class VrOrientationController implements OrientationHandler {
    public static final Logger2 LOGGER = LoggerFactory.d(VrOrientationController.class);
    public Context context;
    @Nullable
    public TrackListProvider player;
    /**
     * Compared with the combined pitch/yaw distance from lastNotifiedDirection and, separately,
     * with the roll difference.
     */
    public double angleThreshold = 5.0d;
    /**
     * Sum of deltaT since the last emitted event; every emit resets it to zero.
     */
    public double elapsedTime = 0.0d;
    public final GeneralEmitter eventSink;
    /**
     * Baseline for movement checks, so drift is measured from the last event and not from the
     * previous frame.
     */
    public ViewingDirection lastNotifiedDirection;
    /**
     * Holds the base direction, a pending angular velocity and that velocity's own timer; the
     * setters write here and update reads it.
     */
    public OrientationState orientationState;
    public SessionInfo orientationSensor;
    public OrientationProvider orientationProvider;
    public ViewingDirection currentDirection;
    public ViewingDirection targetDirection;
    /**
     * Minimum accumulated time between events while a change is in progress; it is ignored while
     * directionChanging is false.
     */
    public double rotationThreshold = 0.25d;
    /**
     * Set when Change is emitted and cleared when Changed closes the change.
     */
    public boolean directionChanging = false;

    public VrOrientationController(Context context, GeneralEmitter eventSink) {
        this.context = context;
        this.eventSink = eventSink;
        ViewingDirection viewingDirection = new ViewingDirection(0.0d, 0.0d, 0.0d);
        TrackListProvider sourceProvider = this.player;
        if (sourceProvider != null) {
            Source source = sourceProvider.getActiveSourceOrNull();
            if (source != null) {
                VrConfig vrConfig = source.F().z0;
                viewingDirection = new ViewingDirection(0.0d, 0.0d, vrConfig.A);
                this.rotationThreshold = vrConfig.f0;
                this.angleThreshold = vrConfig.t0;
            }
        }
        this.orientationState = new OrientationState(viewingDirection);
        SessionInfo sessionInfo = this.orientationSensor;
        boolean wasEnabled = sessionInfo != null ? sessionInfo.sensorEnabled : false;
        // If SessionInfo cannot be built, the exception is caught and orientationSensor stays
        // null, so the sensor methods do nothing and update adds no sensor offset.
        try {
            SessionInfo orientationSensor = new SessionInfo(this.context);
            this.orientationSensor = orientationSensor;
            if (wasEnabled) {
                orientationSensor.start();
            }
        } catch (UnsupportedOperationException e) {
            LOGGER.error("Gyroscopic orientation controlling is not supported.");
            this.eventSink.emit(new PlayerEvent.Warning(PlayerWarningCode.General, "Gyroscopic orientation controlling is not supported."));
        }
        this.currentDirection = ViewingDirectionKt.copy(viewingDirection);
        this.lastNotifiedDirection = ViewingDirectionKt.copy(viewingDirection);
        this.targetDirection = new ViewingDirection(0.0d, 0.0d, 0.0d);
    }

    /**
     * Targets are decided on the unclamped target, so a view held at a window edge can still
     * trigger events. The target is rebuilt from the base direction on each call, so sensor and
     * provider offsets never pile up across frames.
     */
    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void update(double deltaT) {
        OrientationState orientationState = this.orientationState;
        Vector3 vector3 = orientationState.orientation;
        // Velocity component c feeds pitch, a feeds roll and b feeds yaw; for example c = 30 with
        // deltaT = 0.02 adds 0.6 to pitch.
        if (vector3 != null) {
            orientationState.elapsedTime += deltaT;
            ViewingDirection direction = orientationState.direction;
            Intrinsics.f(direction, "<this>");
            double pitch = vector3.c * deltaT + direction.a;
            double roll = direction.b + vector3.a * deltaT;
            double yaw = direction.c + vector3.b * deltaT;
            orientationState.direction = new ViewingDirection(pitch, roll, yaw);
            // The velocity expires once its timer passes 0.1. With deltaT = 0.04 it is applied at
            // 0.04, 0.08 and 0.12, then cleared.
            if (orientationState.elapsedTime > 0.1d) {
                orientationState.orientation = null;
                orientationState.elapsedTime = 0.0d;
            }
        }
        this.elapsedTime += deltaT;
        this.targetDirection = ViewingDirectionKt.copy(this.orientationState.direction);
        SessionInfo sessionInfo = this.orientationSensor;
        if (sessionInfo != null) {
            this.targetDirection = ViewingDirectionKt.plus(this.targetDirection, sessionInfo.sensorDirection);
        }
        OrientationProvider orientationProvider = this.orientationProvider;
        if (orientationProvider != null) {
            this.targetDirection = ViewingDirectionKt.plus(this.targetDirection, orientationProvider.b());
        }
        // With angleThreshold 5 and a zero baseline, pitch 3 and yaw 4 give a distance of exactly
        // 5 and fire nothing, while yaw 4.1 gives about 5.08 and fires.
        double yawDelta = Math.abs(this.targetDirection.c - this.lastNotifiedDirection.c);
        double pitchDelta = Math.abs(this.targetDirection.a - this.lastNotifiedDirection.a);
        double rollDelta = Math.abs(this.targetDirection.b - this.lastNotifiedDirection.b);
        boolean angleThresholdReached0 = Math.sqrt(pitchDelta * pitchDelta + yawDelta * yawDelta) > this.angleThreshold
                || rollDelta > this.angleThreshold;
        // An idle controller reacts at once, but during a change it waits for rotationThreshold.
        // With 0.25, a large move emits Change at once. Later frames are checked only after 0.25
        // has accumulated: still beyond the threshold emits another Change and moves the baseline,
        // and within it emits Changed. Both branches move the baseline to the current target.
        if (this.elapsedTime >= this.rotationThreshold || !this.directionChanging) {
            if (angleThresholdReached0) {
                this.eventSink.emit(new PlayerEvent.VrViewingDirectionChange());
                this.elapsedTime = 0.0d;
                this.lastNotifiedDirection = ViewingDirectionKt.copy(this.targetDirection);
                this.directionChanging = true;
            } else if (this.directionChanging) {
                this.eventSink.emit(new PlayerEvent.VrViewingDirectionChanged());
                this.elapsedTime = 0.0d;
                this.lastNotifiedDirection = ViewingDirectionKt.copy(this.targetDirection);
                this.directionChanging = false;
            }
        }
        ViewingDirection target = this.targetDirection;
        // Roll passes through unchanged. Without a player or an active source, no clamp is
        // applied. The clamp never writes back to orientationState, so the base direction may lie
        // outside the window.
        TrackListProvider sourceProvider = this.player;
        if (sourceProvider != null) {
            Source source = sourceProvider.getActiveSourceOrNull();
            if (source != null) {
                // Clamp yaw and pitch to the configured viewing window
                VrViewingWindowConfig viewingWindow = source.F().z0.u0;
                double yaw = target.c;
                double pitch = target.a;
                // The upper bound is applied first, then the lower: yaw 120 with f0 = -90 and s =
                // 90 becomes 90.
                double clampedYaw = Math.max(viewingWindow.f0, Math.min(yaw, viewingWindow.s));
                double clampedPitch = Math.max(viewingWindow.A, Math.min(pitch, viewingWindow.f));
                double roll = target.b;
                target = new ViewingDirection(clampedPitch, roll, clampedYaw);
            }
        }
        this.targetDirection = target;
        this.currentDirection = ViewingDirectionKt.copy(target);
    }

    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void setSourceProvider(@Nullable TrackListProvider provider) {
        this.player = provider;
    }

    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final boolean isSensorEnabled() {
        SessionInfo sessionInfo = this.orientationSensor;
        if (sessionInfo != null) {
            return sessionInfo.sensorEnabled;
        }
        return false;
    }

    /**
     * Restarts the velocity's 0.1 timer; the velocity moves the view only on later update calls.
     */
    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void setRotation(Vector3 angularVelocity) {
        OrientationState orientationState = this.orientationState;
        orientationState.elapsedTime = 0.0d;
        double x = angularVelocity.a;
        double y = angularVelocity.b;
        double z = angularVelocity.c;
        orientationState.orientation = new Vector3(x, y, z);
    }

    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final double getRotationThreshold() {
        return this.rotationThreshold;
    }

    /**
     * No range check; zero makes any non-zero pitch, yaw or roll movement count as a change.
     */
    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void setAngleThreshold(double d) {
        this.angleThreshold = d;
    }

    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void setOrientationProvider(OrientationProvider orientationProvider) {
        this.orientationProvider = orientationProvider;
    }

    /**
     * Also drops any pending velocity; sensor and provider offsets are still added on the next
     * update.
     */
    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void setViewingDirection(ViewingDirection direction) {
        OrientationState orientationState = this.orientationState;
        orientationState.elapsedTime = 0.0d;
        orientationState.orientation = null;
        orientationState.direction = ViewingDirectionKt.copy(direction);
    }

    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final double getAngleThreshold() {
        return this.angleThreshold;
    }

    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void setRotationThreshold(double d) {
        this.rotationThreshold = d;
    }

    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void startSensor() {
        SessionInfo sessionInfo = this.orientationSensor;
        if (sessionInfo != null) {
            sessionInfo.start();
        }
    }

    /**
     * Zeroing sensorDirection matters because update keeps adding it while orientationSensor is
     * non-null.
     */
    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final void stopSensor() {
        SessionInfo sessionInfo = this.orientationSensor;
        if (sessionInfo != null && sessionInfo.sensorEnabled) {
            sessionInfo.sensorManager.unregisterListener(sessionInfo.sensorListener);
            sessionInfo.sensorEnabled = false;
            sessionInfo.sensorDirection = new ViewingDirection(0.0d, 0.0d, 0.0d);
        }
    }

    @Override // com.bitmovin.player.core.vr2.OrientationHandler
    public final ViewingDirection getViewingDirection() {
        return this.currentDirection;
    }
}
