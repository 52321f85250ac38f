package cast2;

import com.bitmovin.player.core.cast.CastPlaybackCoordinator;

/**
 * Function object bound to onCastStopping; invoke forwards to handleCastStopping on the receiver.
 */
public final class CastStoppingEventAdapter extends hm.o_2 implements gm.l_2 {

    public CastStoppingEventAdapter(Object receiver) {
        super(1, receiver, CastPlaybackCoordinator.class, "onCastStopping", "onCastStopping(Lcom/bitmovin/player/event/PrivateCastEvent$CastStopping;)V", 0);
    }


    @Override
    public final Object invoke(Object event) {
        CastPlaybackCoordinator.access$onCastStopping((CastPlaybackCoordinator) receiver);
        return ul.w_2.a;
    }
}
