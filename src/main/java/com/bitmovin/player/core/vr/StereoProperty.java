/*
 * Observable Boolean that starts at false and emits VrStereoChanged through the owning VrApiImpl's
 * emitter only when a set changes the value.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class StereoProperty extends ObservableProperty<Boolean> {

    public final VrApiImpl vrApi;

    public StereoProperty(VrApiImpl vrApi) {
        super(Boolean.FALSE);
        this.vrApi = vrApi;
    }

    @Override // kotlin.properties.ObservableProperty
    public final void afterChange(KProperty<?> property, Boolean oldValue, Boolean newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // Setting true twice from false emits one event, and setting false again emits a second.
        if (oldValue.booleanValue() != newValue.booleanValue()) {
            this.vrApi.eventEmitter.emit(new PlayerEvent.VrStereoChanged(newValue.booleanValue()));
        }
    }
}
