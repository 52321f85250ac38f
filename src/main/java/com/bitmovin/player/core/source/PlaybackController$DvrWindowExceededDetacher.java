/*
 * Wraps a PlaybackController as a one-argument function over DvrWindowExceeded events. dispose
 * builds one to pass to the emitter's off, and each call forwards to the static
 * onDvrWindowExceeded with the bound controller.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.event.PlayerEvent;

import app.core.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import ul.Unit;

public final class PlaybackController$DvrWindowExceededDetacher extends FunctionReferenceImpl implements Function1 {
    public PlaybackController$DvrWindowExceededDetacher(Object obj) {
        // Arity 1, the bound controller, then the owner, name and JVM signature of the referenced
        // method.
        super(1, obj, PlaybackController.class, "onDvrWindowExceeded", "onDvrWindowExceeded(Lcom/bitmovin/player/api/event/PlayerEvent$DvrWindowExceeded;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((PlayerEvent.DvrWindowExceeded) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(PlayerEvent.DvrWindowExceeded dvrWindowExceeded) {
        // The event is only null-checked. The handler reads its state from the controller, not
        // from the event.
        Intrinsics.checkNotNullParameter(dvrWindowExceeded, "p0");
        PlaybackController.onDvrWindowExceeded((PlaybackController) this.receiver);
    }
}
