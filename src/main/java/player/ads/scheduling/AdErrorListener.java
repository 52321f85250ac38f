/*
 * Bound to one ad loader and one scheduled ad item, it reports each player error event to the
 * loader's listener. The report carries the item, two values read from the event and the item's ad
 * config.
 */
package player.ads.scheduling;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdLoaderListener;
import com.bitmovin.player.core.ads4.AdLoader;

import app.core.ql2;

// Kezeli az ad-error-t bitmovinon.
public final class AdErrorListener implements EventListener
{
    public final AdLoader owner;
    public final Ad2 scheduledAdItem;


    public AdErrorListener(AdLoader adLoader, Ad2 scheduledItem)
    {
        owner = adLoader;
        scheduledAdItem = scheduledItem;
    }


    // Elkuldi a hibat a listenerbe, ha van ilyen.
    @Override
    public final void a(Event event) {
        AdLoader adLoader = owner;
        Ad2 scheduledItem = scheduledAdItem;
        // Any event that is not a PlayerEvent.Error fails here with ClassCastException.
        PlayerEvent.Error adError = (PlayerEvent.Error)event;
        ql2.f(adLoader, "this$0");
        ql2.f(scheduledItem, "$scheduledAdItem");
        AdLoaderListener listener = adLoader.listener;
        // With no listener set, the error is dropped and nothing else happens.
        if (listener != null)
            listener.onError(scheduledItem, adError.b.f, adError.c, scheduledItem.adConfig);
    }
}
