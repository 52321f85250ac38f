/*
 * Takes a message string and emits it as a PlayerEvent.Warning with code AdvertisingGeneral
 * through the owning ImaAdPlayer's eventEmitter.
 */
package playerevents;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads3.ImaAdPlayer;

import gm.l_2;
import hm.q_2;

import app.core.ql2;

public final class AdWarningHandler extends q_2 implements l_2 {
    public final ImaAdPlayer owner;

    @Override
    public final Object invoke(Object message) {
        // Any argument that is neither a String nor null makes this cast throw ClassCastException.
        String it = (String)message;
        ql2.f(it, "it");
        this.owner.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, it));
        return ul.w_2.a;
    }

    public AdWarningHandler(ImaAdPlayer owner) {
        super(1);
        this.owner = owner;
    }
}
