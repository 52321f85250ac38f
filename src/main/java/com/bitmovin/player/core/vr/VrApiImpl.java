/*
 * VrApi that passes orientation calls straight to OrientationHandler, sets the renderer through
 * VrRendererHolder so the holder's listener fires, and keeps the stereo flag in a StereoProperty
 * that emits VrStereoChanged on each change. The angle threshold is written by g and read by j;
 * the rotation threshold is written by k and read by f.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrApi;
import com.bitmovin.player.api.vr.VrRenderer;
import com.bitmovin.player.api.vr.orientation.OrientationProvider;
import com.bitmovin.player.api.vr.orientation.Vector3;
import com.bitmovin.player.api.vr.orientation.ViewingDirection;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.vr2.OrientationHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class VrApiImpl implements VrApi {
    /**
     * KProperty handle for isStereo, passed on every get and set of stereoProperty.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(VrApiImpl.class, "isStereo", "isStereo()Z", 0))};

    public final GeneralEmitter eventEmitter;

    public final OrientationHandler orientationHandler;

    public final VrRendererHolder vrRendererHolder;

    public final StereoProperty stereoProperty;

    public VrApiImpl(GeneralEmitter eventEmitter, OrientationHandler orientationHandler, VrRendererHolder vrRendererHolder) {
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        Intrinsics.checkNotNullParameter(orientationHandler, "orientationHandler");
        Intrinsics.checkNotNullParameter(vrRendererHolder, "vrRendererHolder");
        this.eventEmitter = eventEmitter;
        this.orientationHandler = orientationHandler;
        this.vrRendererHolder = vrRendererHolder;
        // StereoProperty keeps this instance and reads eventEmitter only when a value changes; the
        // emitter is assigned above, so it is set by then.
        this.stereoProperty = new StereoProperty(this);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void m(VrRenderer renderer) {
        // A null renderer leaves the current one in place, so m cannot clear the renderer.
        if (renderer != null) {
            // Setting through rendererProperty, not a plain field, is what makes RendererProperty
            // call the holder's rendererListener.
            this.vrRendererHolder.rendererProperty.setValue(this.vrRendererHolder, VrRendererHolder.$$delegatedProperties[0], renderer);
        }
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void o(boolean shouldEnable) {
        // true starts the sensor and false stops it; d reports the handler's current state.
        if (shouldEnable) {
            this.orientationHandler.startSensor();
        } else {
            this.orientationHandler.stopSensor();
        }
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final ViewingDirection b() {
        return this.orientationHandler.getViewingDirection();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final boolean d() {
        return this.orientationHandler.isSensorEnabled();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void e(Vector3 direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.orientationHandler.setRotation(direction);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final double f() {
        return this.orientationHandler.getRotationThreshold();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void g(double angleThreshold) {
        this.orientationHandler.setAngleThreshold(angleThreshold);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void h(OrientationProvider provider) {
        this.orientationHandler.setOrientationProvider(provider);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void i(ViewingDirection direction) {
        this.orientationHandler.setViewingDirection(direction);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final double j() {
        return this.orientationHandler.getAngleThreshold();
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void k(double value) {
        this.orientationHandler.setRotationThreshold(value);
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final void l(boolean z) {
        // A change of the flag emits VrStereoChanged; setting the same value again emits nothing.
        this.stereoProperty.setValue(this, $$delegatedProperties[0], Boolean.valueOf(z));
    }

    @Override // com.bitmovin.player.api.vr.VrApi
    public final boolean n() {
        // Reads the value last set by l, or false before any call.
        return this.stereoProperty.getValue(this, $$delegatedProperties[0]).booleanValue();
    }
}
