/*
 * Passes a CastWaitingForDevice event on to a WebUiController, first making sure its cast payload
 * names a device. When a replacement is built, the payload's first field is carried over, so only
 * the device name changes.
 */
package uievents;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.data.CastPayload;
import com.bitmovin.player.ui.web.bridge.WebUiController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CastWaitingForwarder extends Lambda implements Function1 {
    public final WebUiController owner;

    public CastWaitingForwarder(WebUiController webUiController) {
        super(1);
        this.owner = webUiController;
    }

    @Override
    public final Object invoke(Object obj) {
        CastPayload castPayload;
        Event event = (Event) obj;
        // A null argument throws here, naming originalEvent; any other event type fails the cast
        // on the next line with ClassCastException.
        Intrinsics.checkNotNullParameter(event, "originalEvent");
        PlayerEvent.CastWaitingForDevice castWaitingForDevice = (PlayerEvent.CastWaitingForDevice) event;
        castPayload = castWaitingForDevice.b;
        // Substitute a generic device name when none is known, keeping the original timestamp.
        if (castPayload.b == null) {
            CastPayload namedPayload = new CastPayload(castPayload.a, "remote device");
            castWaitingForDevice = new PlayerEvent.CastWaitingForDevice(namedPayload);
            castWaitingForDevice.timestamp = event.timestamp;
        }
        // When the payload already has a name, the original event object is forwarded unchanged.
        this.owner.dispatchEvent(castWaitingForDevice);
        return Unit.INSTANCE;
    }
}
