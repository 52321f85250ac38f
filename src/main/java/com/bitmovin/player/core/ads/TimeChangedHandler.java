/*
 * Handler bound to an AdScheduler that reacts to each TimeChanged event.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import player.handlers.OnTimeChangedJob;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

public final class TimeChangedHandler extends o_2 implements l_2 {
    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.TimeChanged timeChanged = (PlayerEvent.TimeChanged) obj;
        ql2.f(timeChanged, "p0");
        AdScheduler scheduler = (AdScheduler) this.receiver;
        // The scheduler and event are wrapped in an OnTimeChangedJob and passed along with the
        // scheduler's scope, instead of updating the schedule inside this callback.
        cd.e_2.q(scheduler.scope, null, 0, new OnTimeChangedJob(scheduler, timeChanged, null), 3);
        return w_2.a;
    }

    public TimeChangedHandler(Object obj) {
        super(1, obj, AdScheduler.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V", 0);
    }
}
