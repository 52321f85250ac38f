/*
 * Wraps a PlaybackController as a one-argument function over DvrWindowExceeded events. The
 * constructor registers one on the emitter, and each delivered event forwards to the static
 * onDvrWindowExceeded with the bound controller.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.PlayerEvent;

import app.core.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import ul.Unit;

public final class PlaybackController$DvrWindowExceededObserver extends FunctionReferenceImpl implements Function1 {
    public PlaybackController$DvrWindowExceededObserver(Object obj) {
        // Same owner, name and signature as the detacher, so the two describe the same target
        // method.
        super(1, obj, PlaybackController.class, "onDvrWindowExceeded", "onDvrWindowExceeded(Lcom/bitmovin/player/api/event/PlayerEvent$DvrWindowExceeded;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((PlayerEvent.DvrWindowExceeded) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PlayerEvent.DvrWindowExceeded dvrWindowExceeded) {
        // The event is only null-checked. All state comes from the bound controller.
        Intrinsics.checkNotNullParameter(dvrWindowExceeded, "p0");
        PlaybackController.onDvrWindowExceeded((PlaybackController) this.receiver);
    }
}
