/*
 * Function reference bound to an f_2 receiver that reports itself as onRenderFirstFrame. invoke
 * checks and casts the RenderFirstFrame argument, then calls the static f_2.b with the receiver.
 */
package uievents;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.ui.web.bridge.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class FirstFrameReferenceAlt extends FunctionReferenceImpl implements Function1 {
    public FirstFrameReferenceAlt(Object obj) {
        // The name and signature strings feed the reference's equality and string form, not the
        // call itself.
        super(1, obj, f_2.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // The event is never passed on; only its cast and non-null check matter.
        Intrinsics.checkNotNullParameter((PlayerEvent.RenderFirstFrame) obj, "p0");
        f_2.b((f_2) this.receiver);
        return Unit.INSTANCE;
    }
}
