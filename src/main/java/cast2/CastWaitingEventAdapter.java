package cast2;

import com.bitmovin.player.core.cast.CastPlaybackCoordinator;

/**
 * Function object bound to onCastWaitingForDevice of CastPlaybackCoordinator.
 */
public final class CastWaitingEventAdapter extends hm.o_2 implements gm.l_2 {

    public CastWaitingEventAdapter(Object receiver) {
        super(1, receiver, CastPlaybackCoordinator.class, "onCastWaitingForDevice", "onCastWaitingForDevice(Lcom/bitmovin/player/api/event/PlayerEvent$CastWaitingForDevice;)V", 0);
    }


    @Override
    public final Object invoke(Object event) {
        CastPlaybackCoordinator castPlaybackCoordinator = (CastPlaybackCoordinator) receiver;
        // Read before pausing; after pause() isPlaying could no longer report the earlier state.
        castPlaybackCoordinator.playingBeforeCast = castPlaybackCoordinator.localPlayer.isPlaying();
        castPlaybackCoordinator.localPlaybackService.pause();
        return ul.w_2.a;
    }
}
