/*
 * Work object for one time-change event. It holds the AdScheduler and PlayerEvent.TimeChanged it
 * was created with, and create copies both into a fresh instance for a given continuation. invoke
 * builds such an instance and runs its invokeSuspend, which passes the event's b value to
 * AdScheduler.updateAdScheduleDefaults.
 */
package player.handlers;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads.AdScheduler;

import am.e_2;
import am.i_2;

import gm.p_2;

import sm.c0_2;

import ul.k_2;
import ul.w_2;

import yl.d_2;

import zl.a_2;

@e_2(c = "com.bitmovin.player.advertising.DefaultAdScheduler$onTimeChanged$1", f = "DefaultAdScheduler.kt", l = {}, m = "invokeSuspend")
public final class OnTimeChangedJob extends i_2 implements p_2<Object, Object, Object> {
    public final PlayerEvent.TimeChanged $event;
    public final AdScheduler this$0;

    public OnTimeChangedJob(AdScheduler adScheduler, PlayerEvent.TimeChanged timeChanged, d_2<? super OnTimeChangedJob> continuation) {
        super(2, (d_2) continuation);
        this.this$0 = adScheduler;
        this.$event = timeChanged;
    }

    @Override
    public final d_2 create(Object obj, d_2<?> continuation) {
        // A new instance is returned on each call rather than reusing this one, so each run is
        // tied to its own continuation.
        return new OnTimeChangedJob(this.this$0, this.$event, (d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((OnTimeChangedJob) create((c0_2) obj, (d_2) continuation)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        k_2.b(obj);
        // Uses the same false and 6 arguments as the play path, so a time change and a play event
        // at the same position lead to the same update call.
        AdScheduler.updateAdScheduleDefaults(this.this$0, this.$event.b, false, 6);
        return w_2.a;
    }
}
