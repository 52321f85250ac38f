package com.bitmovin.player.api.vr;

import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;

/**
 * Controls VR playback. Every operation is known under two names; an implementation overrides one
 * of each pair and the other hands on to it.
 */
public interface VrApi {
    /**
     * Each pair calls the other by default. An implementation that overrides neither name of a
     * pair overflows the stack on the first call; it does not matter which name is overridden.
     */
    default void setVrRenderer(VrRenderer vrRenderer) {
        m(vrRenderer);
    }

    default void m(VrRenderer vrRenderer) {
        setVrRenderer(vrRenderer);
    }

    default void setEnabled(boolean enabled) {
        o(enabled);
    }

    default void o(boolean enabled) {
        setEnabled(enabled);
    }

    default boolean isEnabled() {
        return d();
    }

    default boolean d() {
        return isEnabled();
    }

    default ViewingDirection getViewingDirection() {
        return b();
    }

    default ViewingDirection b() {
        return getViewingDirection();
    }

    default void setViewingDirection(ViewingDirection viewingDirection) {
        i(viewingDirection);
    }

    default void i(ViewingDirection viewingDirection) {
        setViewingDirection(viewingDirection);
    }

    /**
     * setDirection takes a Vector3 and setViewingDirection a ViewingDirection. They are separate
     * pairs, and neither forwards to the other.
     */
    default void setDirection(Vector3 direction) {
        e(direction);
    }

    default void e(Vector3 direction) {
        setDirection(direction);
    }

    default double getRotation() {
        return f();
    }

    default double f() {
        return getRotation();
    }

    default void setRotation(double rotation) {
        k(rotation);
    }

    default void k(double rotation) {
        setRotation(rotation);
    }

    default double getAngle() {
        return j();
    }

    default double j() {
        return getAngle();
    }

    default void setAngle(double angle) {
        g(angle);
    }

    default void g(double angle) {
        setAngle(angle);
    }

    default void setOrientationProvider(OrientationProvider orientationProvider) {
        h(orientationProvider);
    }

    default void h(OrientationProvider orientationProvider) {
        setOrientationProvider(orientationProvider);
    }

    default boolean isStereo() {
        return n();
    }

    default boolean n() {
        return isStereo();
    }

    default void setStereo(boolean stereo) {
        l(stereo);
    }

    default void l(boolean stereo) {
        setStereo(stereo);
    }
}
