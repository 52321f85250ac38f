/*
 * Function reference bound to an f_2 receiver, named onRenderFirstFrame; invoke casts and
 * null-checks the RenderFirstFrame event, then calls the static f_2.b with the receiver.
 */
package uievents;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.ui.web.bridge.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RenderFirstFrameReference extends FunctionReferenceImpl implements Function1 {
    public RenderFirstFrameReference(Object obj) {
        // The strings passed to super describe the reference for equality and printing; they are
        // not used to make the call.
        super(1, obj, f_2.class, "onRenderFirstFrame", "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent$RenderFirstFrame;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the cast and the check use the event; its contents are not read.
        Intrinsics.checkNotNullParameter((PlayerEvent.RenderFirstFrame) obj, "p0");
        f_2.b((f_2) this.receiver);
        return Unit.INSTANCE;
    }
}
