package cast2;

import com.bitmovin.player.core.cast.CastPlaybackCoordinator;

/**
 * Function object bound to onPlaying of CastPlaybackCoordinator; invoke sets hasPlayed
 * directly.
 */
public final class PlayingEventAdapter extends hm.o_2 implements gm.l_2 {

    public PlayingEventAdapter(Object receiver) {
        super(1, receiver, CastPlaybackCoordinator.class, "onPlaying", "onPlaying(Lcom/bitmovin/player/api/event/PlayerEvent$Playing;)V", 0);
    }

    @Override
    public final Object invoke(Object event) {
        ((CastPlaybackCoordinator) receiver).hasPlayed = true;
        return ul.w_2.a;
    }
}
