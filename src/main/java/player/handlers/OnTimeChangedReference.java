/*
 * Adapter binding AdScheduler's onTimeChanged as a one-argument function; invoke does not update
 * the schedule itself but wraps the event in an OnTimeChangedJob and hands that job to e_2.q with
 * the scheduler's scope.
 */
package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdScheduler;

import hm.o_2;

import app.core.ql2;

import cd.e_2;

import gm.l_2;

import ul.w_2;

/**
 * Binds AdScheduler's onTimeChanged to a one-argument function on the given receiver.
 */
public final class OnTimeChangedReference extends o_2 implements l_2 {
    public OnTimeChangedReference(Object obj) {
        super(1, obj, AdScheduler.class, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent$TimeChanged;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerEvent.TimeChanged timeChanged = (PlayerEvent.TimeChanged) obj;
        ql2.f(timeChanged, "p0");
        AdScheduler adScheduler = (AdScheduler) this.receiver;
        // The schedule update happens in OnTimeChangedJob.invokeSuspend, not inside this call;
        // null is passed as the job's continuation.
        e_2.q(adScheduler.scope, null, 0, new OnTimeChangedJob(adScheduler, timeChanged, null), 3);
        return w_2.a;
    }
}
