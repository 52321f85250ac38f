/*
 * Holds the ad view group through a Kotlin observable delegate that starts out null. The static
 * delegatedProperties array holds the reference to the "viewGroup" property that getViewGroup
 * passes to the delegate. After every change the delegate, ViewGroupObservable, invokes
 * onViewGroupChanged with the old and new view group, if that callback is set.
 */
package com.bitmovin.player.core.ads;

import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class AdViewGroupHolder {
    public static final KProperty<Object>[] delegatedProperties;

    /**
     * Called with the old and the new view group when the view group changes.
     */
    public Function2<? super ViewGroup, ? super ViewGroup, Unit> onViewGroupChanged;

    public final ViewGroupObservable viewGroupObservable = new ViewGroupObservable(this);

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new MutablePropertyReference1Impl(AdViewGroupHolder.class, "viewGroup",
                "getViewGroup()Landroid/view/ViewGroup;", 0);
        delegatedProperties = properties;
    }

    public final ViewGroup getViewGroup() {
        return (ViewGroup) viewGroupObservable.getValue(this, delegatedProperties[0]);
    }
}
