package player.ads.scheduling;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer;
import com.bitmovin.player.core.player.WrappedPlayer;

import hm.j0_2;

import app.core.ql2;

// Listenereket regisztral a lejatszora, majd betolti a hirdetest.
public final class StartAdTask implements Runnable
{
    public final WrappedPlayer adPlayer;
    public final ProgressiveAdPlayer owner;
    public final Ad2 adItem;


    public StartAdTask(WrappedPlayer adPlayer, ProgressiveAdPlayer
            owner, Ad2 adItem)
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
        WrappedPlayer adPlayer = this.adPlayer;
        ProgressiveAdPlayer owner = this.owner;
        Ad2 adItem = this.adItem;
        ql2.f(adPlayer, "$this_startAd");
        ql2.f(owner, "this$0");
        ql2.f(adItem, "$adItem");
        // Feliratkozas a forras betoltesere.
        SourceLoadForwarder sourceLoadForwarder = new SourceLoadForwarder(owner);
        adPlayer.f(j0_2.a(SourceEvent.Load.class), sourceLoadForwarder);
        // Feliratkozas a lejatszas vegere.
        PlaybackFinishedHandler playbackFinishedHandler = new PlaybackFinishedHandler(owner);
        adPlayer.f(j0_2.a(PlayerEvent.PlaybackFinished.class), playbackFinishedHandler);
        // The error handler comes from the item itself, through its adItemListener field.
        adPlayer.V(PlayerEvent.Error.class, adItem.adItemListener);
        // Loads source sourceIndex of the ad item; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        adPlayer.loadUrl(adItem.adItem.sources[adItem.sourceIndex].url);
    }
}
