/*
 * Adapted function reference named onSourceLoad and bound to an f_2 receiver; invoke checks the
 * SourceEvent.Load argument, calls the static f_2.a with the receiver and returns Unit.
 */
package uievents;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.ui.web.bridge.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class SourceLoadReference extends AdaptedFunctionReference implements Function1 {
    public SourceLoadReference(Object obj) {
        // The signature records a Unit result, which invoke supplies by returning Unit.INSTANCE
        // itself.
        super(1, obj, f_2.class, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)Lkotlin/Unit;", 8);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((SourceEvent.Load) obj, "p0");
        f_2.a((f_2) this.receiver);
        return Unit.INSTANCE;
    }
}
