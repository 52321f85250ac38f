package cast2;

import com.bitmovin.player.core.cast.CastPlaybackCoordinator;

/**
 * Function object bound to onCastStarted; invoke forwards to handleCastStarted on the receiver.
 */
public final class CastStartedEventAdapter extends hm.o_2 implements gm.l_2 {

    public CastStartedEventAdapter(Object receiver) {
        super(1, receiver, CastPlaybackCoordinator.class, "onCastStarted", "onCastStarted(Lcom/bitmovin/player/api/event/PlayerEvent$CastStarted;)V", 0);
    }


    @Override
    public final Object invoke(Object event) {
        CastPlaybackCoordinator.access$onCastStarted((CastPlaybackCoordinator) receiver);
        return ul.w_2.a;
    }
}
