package player.ads.scheduling;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.ads.f0_2;

import hm.j0_2;

import app.core.ql2;

// Listenereket regisztral a lejatszora, majd betolti a hirdetest.
public final class StartAdTask implements Runnable
{
    public final com.bitmovin.player.core.a.e_2 adPlayer;
    public final com.bitmovin.player.core.e.f_2 owner;
    public final f0_2 adItem;


    public StartAdTask(com.bitmovin.player.core.a.e_2 adPlayer, com.bitmovin.player.core.e.f_2
            owner, f0_2 adItem)
    {
        this.adPlayer = adPlayer;
        this.owner = owner;
        this.adItem = adItem;
    }


    /**
     * Order matters: the load and finish handlers are registered before the last line loads the
     * source.
     */
    @Override
    public final void run()
    {
        com.bitmovin.player.core.a.e_2 adPlayer = this.adPlayer;
        com.bitmovin.player.core.e.f_2 owner = this.owner;
        f0_2 adItem = this.adItem;
        ql2.f(adPlayer, "$this_startAd");
        ql2.f(owner, "this$0");
        ql2.f(adItem, "$adItem");
        // Feliratkozas a forras betoltesere.
        SourceLoadForwarder sourceLoadForwarder = new SourceLoadForwarder(owner);
        adPlayer.f(j0_2.a(SourceEvent.Load.class), sourceLoadForwarder);
        // Feliratkozas a lejatszas vegere.
        PlaybackFinishedHandler playbackFinishedHandler = new PlaybackFinishedHandler(owner);
        adPlayer.f(j0_2.a(PlayerEvent.PlaybackFinished.class), playbackFinishedHandler);
        // The error handler comes from the item itself, through its o field.
        adPlayer.V(PlayerEvent.Error.class, adItem.o);
        // Loads entry b of the item's f array; an out-of-range b throws
        // ArrayIndexOutOfBoundsException.
        adPlayer.e(adItem.a.f[adItem.b].s);
    }
}
