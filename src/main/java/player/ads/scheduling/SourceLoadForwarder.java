/*
 * Function object bound to a ProgressiveAdPlayer that calls startAd for every source-load event.
 * The event is cast, but its contents are never read.
 */
package player.ads.scheduling;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer;

import gm.l_2;

import hm.o_2;

import app.core.ql2;

import ul.w_2;

// Fuggvenyreferencia a lejatszo onSourceLoad metodusara.
public final class SourceLoadForwarder extends o_2 implements l_2 {
    public SourceLoadForwarder(Object obj) {
        super(1, obj, ProgressiveAdPlayer.class, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails with ClassCastException before startAd runs.
        ql2.f((SourceEvent.Load) obj, "p0");
        ProgressiveAdPlayer progressiveAdPlayer = (ProgressiveAdPlayer) this.receiver;
        progressiveAdPlayer.startAd();
        return w_2.a;
    }
}
