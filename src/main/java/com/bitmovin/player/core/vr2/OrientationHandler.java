/*
 * Contract for keeping a VR viewing direction: callers set a direction or an angular velocity,
 * attach a sensor or an OrientationProvider, and call update with the elapsed time on each frame
 * before reading getViewingDirection. Two thresholds set how often direction-change notifications
 * may fire.
 */
package com.bitmovin.player.core.vr2;

import androidx.annotation.Nullable;

import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.source.TrackListProvider;

public interface OrientationHandler {
    void stopSensor();

    void update(double deltaT);

    ViewingDirection getViewingDirection();

    void startSensor();

    void setSourceProvider(@Nullable TrackListProvider sourceProvider);

    boolean isSensorEnabled();

    void setRotation(Vector3 vector3);

    double getRotationThreshold();

    void setAngleThreshold(double d);

    void setOrientationProvider(OrientationProvider orientationProvider);

    void setViewingDirection(ViewingDirection viewingDirection);

    double getAngleThreshold();

    void setRotationThreshold(double d);
}
