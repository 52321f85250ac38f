/*
 * Hands any non-null event to a WebUiController and then dispatches a new Ready event, so UI
 * listeners always see the incoming event before the Ready. The event's type is not checked.
 */
package uievents;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.ui.web.bridge.WebUiController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReadyForwarder extends Lambda implements Function1 {
    public final WebUiController owner;

    public ReadyForwarder(WebUiController webUiController) {
        super(1);
        this.owner = webUiController;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        // A null argument throws here before anything is dispatched.
        Intrinsics.checkNotNullParameter(event, "event");
        this.owner.dispatchEvent(event);
        this.owner.dispatchEvent(new PlayerEvent.Ready());
        return Unit.INSTANCE;
    }
}
