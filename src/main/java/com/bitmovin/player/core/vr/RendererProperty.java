/*
 * Observable VrRenderer value that, after each assignment, calls the owning holder's
 * rendererListener with the old and new renderer, if a listener is set.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class RendererProperty extends ObservableProperty<VrRenderer> {

    public final VrRendererHolder rendererHolder;

    public RendererProperty(VrRenderer vrRenderer, VrRendererHolder rendererHolder) {
        super(vrRenderer);
        this.rendererHolder = rendererHolder;
    }

    @Override // kotlin.properties.ObservableProperty
    public final void afterChange(KProperty<?> property, VrRenderer oldValue, VrRenderer newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        // The listener is read at change time, so one set later still gets later changes; it is
        // called even when old and new are the same renderer.
        Function2 listener = this.rendererHolder.rendererListener;
        if (listener != null) {
            listener.invoke(oldValue, newValue);
        }
    }
}
