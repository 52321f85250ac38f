package uievents;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.ui.web.bridge.WebUiController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CastStartedForwarder extends Lambda implements Function1 {
    public final WebUiController owner;

    public CastStartedForwarder(WebUiController webUiController) {
        super(1);
        this.owner = webUiController;
    }

    @Override
    public final Object invoke(Object obj) {
        Event event = (Event) obj;
        Intrinsics.checkNotNullParameter(event, "originalEvent");
        // Any other event type fails here with ClassCastException.
        PlayerEvent.CastStarted castStarted = (PlayerEvent.CastStarted) event;
        // Substitute a generic device name when none is known, keeping the original timestamp.
        if (castStarted.b == null) {
            PlayerEvent.CastStarted castStarted2 = new PlayerEvent.CastStarted("remote device");
            castStarted2.timestamp = event.timestamp;
            castStarted = castStarted2;
        }
        // The cast event always goes out first, followed by a newly created Ready whose timestamp is
        // not copied from the original.
        this.owner.dispatchEvent(castStarted);
        this.owner.dispatchEvent(new PlayerEvent.Ready());
        return Unit.INSTANCE;
    }
}
