package player.ads.scheduling;

import com.bitmovin.player.core.ads.f0_2;
import com.bitmovin.player.core.sourceactions.p_2;

import app.core.ql2;

// A hirdetés állapotától függően elindítja vagy lezárja a hirdetést.
public final class AdStateListener implements com.bitmovin.player.core.b.e_2
{
    public final com.bitmovin.player.core.e.f_2 owner;


    public AdStateListener(com.bitmovin.player.core.e.f_2 _owner)
    {
        owner = _owner;
    }


    /**
     * Acts on the item's own status field, not on the adItemState argument. LOADED posts the start
     * to the handler instead of running it inline. Statuses accepted by d_2.a tear the ad down,
     * and p_2.c runs only when t() is false.
     */
    @Override
    public final void a(f0_2 scheduledAdItem, com.bitmovin.player.core.b.c_2 adItemState) {
        com.bitmovin.player.core.e.f_2 adPlayer = owner;
        ql2.f(adPlayer, "this$0");
        ql2.f(scheduledAdItem, "scheduledAdItem");
        com.bitmovin.player.core.b.c_2 status = scheduledAdItem.c;
        if (status == com.bitmovin.player.core.b.c_2.LOADED) {
            p_2.d(adPlayer.A, adPlayer.v0, false);
            com.bitmovin.player.core.a.e_2 player = adPlayer.f;
            adPlayer.s.post(new StartAdTask(player, adPlayer, scheduledAdItem));
        } else if (com.bitmovin.player.core.b.d_2.a(status)) {
            adPlayer.b();
            adPlayer.f();
            if (!adPlayer.t()) {
                p_2.c(adPlayer.A, adPlayer.v0);
            }
        }
    }
}
