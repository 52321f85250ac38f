/*
 * Holds the current VrRenderer inside a RendererProperty so that each assignment calls
 * rendererListener with the old and new renderer. getRenderer reads the value, and VrApiImpl
 * writes it through rendererProperty, since this class has no setter of its own.
 */
package com.bitmovin.player.core.vr;

import com.bitmovin.player.api.vr.VrRenderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class VrRendererHolder {
    /**
     * KProperty handle for renderer, passed on every get and set of rendererProperty.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(VrRendererHolder.class, "renderer", "getRenderer()Lcom/bitmovin/player/api/vr/VrRenderer;", 0))};

    /**
     * Optional callback, null until assigned; it is read at each change, so it can be set or
     * replaced at any time.
     */
    public Function2<? super VrRenderer, ? super VrRenderer, Unit> rendererListener;
    public final RendererProperty rendererProperty;

    public VrRendererHolder(VrRenderer vrRenderer) {
        // Passing this lets RendererProperty reach rendererListener; building the property does
        // not call the listener for the initial renderer.
        this.rendererProperty = new RendererProperty(vrRenderer, this);
    }

    public final VrRenderer getRenderer() {
        return (VrRenderer) this.rendererProperty.getValue(this, $$delegatedProperties[0]);
    }
}
