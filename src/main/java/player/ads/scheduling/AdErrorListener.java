package player.ads.scheduling;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.f0_2;

import app.core.ql2;

// Kezeli az ad-error-t bitmovinon.
public final class AdErrorListener implements EventListener
{
    public final com.bitmovin.player.core.e.e_2 owner;
    public final f0_2 scheduledAdItem;


    public AdErrorListener(com.bitmovin.player.core.e.e_2 adLoader, f0_2 scheduledItem)
    {
        owner = adLoader;
        scheduledAdItem = scheduledItem;
    }


    // Elkuldi a hibat a listenerbe, ha van ilyen.
    @Override
    public final void a(Event event) {
        com.bitmovin.player.core.e.e_2 adLoader = owner;
        f0_2 scheduledItem = scheduledAdItem;
        PlayerEvent.Error adError = (PlayerEvent.Error)event;
        ql2.f(adLoader, "this$0");
        ql2.f(scheduledItem, "$scheduledAdItem");
        // The listener is read when the event arrives, so one set after construction is still
        // used. When it is null, the error is dropped.
        com.bitmovin.player.core.b.a_2 listener = adLoader.f;
        if (listener != null)
            listener.a(scheduledItem, adError.b.f, adError.c, scheduledItem.l);
    }
}
