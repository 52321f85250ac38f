/*
 * Observable delegate for AdViewGroupHolder's view group, starting at null. After each assignment
 * it forwards the old and new values to the holder's onViewGroupChanged callback. The value is
 * stored even when no callback is set.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class ViewGroupObservable extends ObservableProperty<ViewGroup> {
    public final AdViewGroupHolder holder;

    public ViewGroupObservable(AdViewGroupHolder holder) {
        super(null);
        this.holder = holder;
    }

    @Override
    public final void afterChange(KProperty<?> property, ViewGroup oldValue, ViewGroup newValue) {
        // The callback is read at change time, so setting onViewGroupChanged later affects only
        // later changes.
        Function2<? super ViewGroup, ? super ViewGroup, Unit> onViewGroupChanged = holder.onViewGroupChanged;
        if (onViewGroupChanged != null) {
            onViewGroupChanged.invoke(oldValue, newValue);
        }
    }
}
