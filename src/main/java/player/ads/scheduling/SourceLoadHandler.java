package player.ads.scheduling;

import com.bitmovin.player.api.event.SourceEvent;

import gm.l_2;

import hm.o_2;

import app.core.ql2;

import ul.w_2;

// Fuggvenyreferencia a lejatszo onSourceLoad metodusara.
public final class SourceLoadHandler extends o_2 implements l_2 {
    /**
     * Bound to the given player with arity 1; the strings name the onSourceLoad target and its
     * signature.
     */
    public SourceLoadHandler(Object obj) {
        super(1, obj, com.bitmovin.player.core.e.f_2.class, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent$Load;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        ql2.f((SourceEvent.Load) obj, "p0");
        com.bitmovin.player.core.e.f_2 progressiveAdPlayer = (com.bitmovin.player.core.e.f_2) this.receiver;
        com.bitmovin.player.core.e.f_2.d(progressiveAdPlayer);
        return w_2.a;
    }
}
