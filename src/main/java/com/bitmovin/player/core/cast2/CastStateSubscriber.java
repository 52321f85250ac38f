package com.bitmovin.player.core.cast2;

import com.bitmovin.player.event.PrivateCastEvent;

import base.UnitValue;
import checks.NullChecks;
import functions.UnaryFunction;
import runtime.FunctionReferenceBase;

/**
 * Function reference that forwards each cast PlayerState message to updatePlayerState on the bound
 * provider.
 */
public final class CastStateSubscriber extends FunctionReferenceBase implements UnaryFunction {
    public CastStateSubscriber(Object obj) {
        super(1, obj, CastTimeShiftProvider.class, "onPlayerState", "onPlayerState(Lcom/bitmovin/player/event/PrivateCastEvent$PlayerState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PrivateCastEvent.PlayerState p0 = (PrivateCastEvent.PlayerState) obj;
        NullChecks.checkNotNullParameter(p0, "p0");
        CastTimeShiftProvider.updatePlayerState((CastTimeShiftProvider) this.receiver, p0);
        return UnitValue.INSTANCE;
    }
}
