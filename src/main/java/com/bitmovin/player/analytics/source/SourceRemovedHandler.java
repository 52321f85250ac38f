/*
 * Stateless singleton handler for SourceRemoved events that detaches the analytics listener from
 * the removed source's SourceAnalytics.
 */
package com.bitmovin.player.analytics.source;

import com.bitmovin.player.api.event.PlayerEvent;

import kotlin.jvm.functions.Function1;

import runtime.KotlinLambda;

import app.core.Intrinsics;

import lang.KotlinUnit;

public final class SourceRemovedHandler extends KotlinLambda implements Function1 {
    public static final SourceRemovedHandler instance = new SourceRemovedHandler();

    public SourceRemovedHandler() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        PlayerEvent.SourceRemoved it = (PlayerEvent.SourceRemoved) o;
        Intrinsics.checkParameter(it, "<name for destructuring parameter 0>");
        // If the source has no plugin yet, one is created here and left with a null listener.
        SourceAnalytics $this$handle$iv = SourceAnalyticsProvider.getSourceAnalytics(it.source);
        // With the listener null, a later Load of this source warns if it carries non-default
        // metadata.
        $this$handle$iv.listener = null;
        return KotlinUnit.INSTANCE;
    }
}
