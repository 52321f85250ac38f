package player.ads.scheduling;

import com.bitmovin.player.core.ads.Ad2;
import com.bitmovin.player.core.ads.AdItemState;
import com.bitmovin.player.core.ads.AdStateKt;
import com.bitmovin.player.core.ads.AdStatusListener;
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer;
import com.bitmovin.player.core.player.WrappedPlayer;
import com.bitmovin.player.core.sourceactions.PlaybackStateKt;

import app.core.ql2;

// A hirdetés állapotától függően elindítja vagy lezárja a hirdetést.
public final class AdStateListener implements AdStatusListener
{
    public final ProgressiveAdPlayer owner;


    public AdStateListener(ProgressiveAdPlayer _owner)
    {
        owner = _owner;
    }


    /**
     * Acts on the item's own status field, not on the adItemState argument. LOADED posts the start
     * to the handler instead of running it inline. Terminal statuses tear the ad down,
     * and content play resumes only when no ad is playing.
     */
    @Override
    public final void onStatusChanged(Ad2 scheduledAdItem, AdItemState adItemState) {
        ProgressiveAdPlayer adPlayer = owner;
        ql2.f(adPlayer, "this$0");
        ql2.f(scheduledAdItem, "scheduledAdItem");
        AdItemState status = scheduledAdItem.status;
        if (status == AdItemState.LOADED) {
            PlaybackStateKt.onPause(adPlayer.getStore(), adPlayer.getEventEmitter(), false);
            WrappedPlayer player = adPlayer.getPlayer();
            adPlayer.getMainHandler().post(new StartAdTask(player, adPlayer, scheduledAdItem));
        } else if (AdStateKt.isTerminal(status)) {
            adPlayer.releaseCurrentAd();
            adPlayer.playNextAd();
            adPlayer.resumeContentUnlessAdStarts();
        }
    }
}
