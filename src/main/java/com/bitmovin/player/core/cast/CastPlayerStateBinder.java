/*
 * Copies the duration carried by each PlayerState event of the cast messaging service into the
 * state store. The constructor subscribes its handler immediately, so updates begin as soon as the
 * binder exists. dispose removes that same handler; until then the service keeps the handler, and
 * through it this binder, reachable.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.Disposable;
import com.bitmovin.player.core.sourceactions.SourceAction;
import com.bitmovin.player.core.sourceactions.StateStore2;
import com.bitmovin.player.event.PrivateCastEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CastPlayerStateBinder implements Disposable {
    public final CastMessagingService castMessagingService;
    public final StateStore2 store;
    public final PlayerStateHandler playerStateHandler;

    public CastPlayerStateBinder(StateStore2 store, CastMessagingService castMessagingService) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(castMessagingService, "castMessagingService");
        this.store = store;
        this.castMessagingService = castMessagingService;
        PlayerStateHandler playerStateHandler = new PlayerStateHandler();
        this.playerStateHandler = playerStateHandler;
        // The handler is subscribed for the PlayerState event class only, so the bridge method's
        // cast expects that type.
        castMessagingService.subscribe(Reflection.getOrCreateKotlinClass(PrivateCastEvent.PlayerState.class), playerStateHandler);
    }
    @Override
    public void dispose() {
        // Unsubscribes the exact instance given to subscribe in the constructor, which is why the
        // handler is kept in a field.
        castMessagingService.unsubscribe(this.playerStateHandler);
    }

    // Stores the duration reported by the receiver for the current source.
    final class PlayerStateHandler extends Lambda implements Function1 {
        public PlayerStateHandler() {
            super(1);
        }

        /**
         * Reads the active source id when the event arrives, so a duration received after a source
         * switch is stored against the newly active source.
         */
        public final void invoke(PrivateCastEvent.PlayerState it) {
            Intrinsics.checkNotNullParameter(it, "it");
            StateStore2 stateStore2 = CastPlayerStateBinder.this.store;
            stateStore2.dispatch(new SourceAction.SetRemoteDuration(stateStore2.getPlaybackState().activeSourceId.getValue(), it.getPayload().duration));
        }

        @Override
        public Object invoke(Object p0) {
            invoke((PrivateCastEvent.PlayerState) p0);
            return Unit.INSTANCE;
        }
    }
}
