/*
 * Adapted function reference named onTimeChanged and bound to an f_2 receiver; invoke checks the
 * TimeChanged argument, then calls the static f_2.c with the receiver and returns Unit.
 */
package uievents;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.ui.web.bridge.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class TimeChangedReference extends AdaptedFunctionReference implements Function1 {
    public TimeChangedReference(Object obj) {
        // The name and signature strings serve the reference's equality and printing, not the
        // dispatch to f_2.c.
        super(1, obj, f_2.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)Lkotlin/Unit;", 8);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PlayerEvent.TimeChanged) obj, "p0");
        f_2.c((f_2) this.receiver);
        return Unit.INSTANCE;
    }
}
