package player.handlers;

import com.bitmovin.player.core.ads.c_2;
import com.bitmovin.player.core.ads.e_2;
import com.bitmovin.player.core.ads.f0_2;
import com.bitmovin.player.core.ads.t_2;

import app.core.ql2;

public final class AdItemErrorHandler implements e_2 {
    public final t_2 player;

    public AdItemErrorHandler(t_2 adScheduler) {
        this.player = adScheduler;
    }

    @Override
    public final void a(f0_2 scheduledAdItem, c_2 state) {
        t_2 adScheduler = this.player;
        ql2.f(adScheduler, "this$0");
        ql2.f(scheduledAdItem, "scheduledAdItem");
        // Only the ERROR state acts; every other state is ignored. The item first gets B0, then
        // leaves w0.
        if (state == c_2.ERROR) {
            scheduledAdItem.f(adScheduler.B0);
            adScheduler.w0.remove(scheduledAdItem);
        }
    }
}
