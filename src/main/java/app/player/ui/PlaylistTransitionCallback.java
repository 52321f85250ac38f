/*
 * Function object bound to a PlayerView that forwards each PlaylistTransition event, with the
 * receiver view, to the static PlayerView.g, then returns the w_2.a unit value.
 */
package app.player.ui;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.PlayerEvent;

import gm.l_2;
import hm.o_2;
import app.core.ql2;
import ul.w_2;

final public class PlaylistTransitionCallback extends o_2 implements l_2 {

    @Override
    public final Object invoke(Object object) {
        PlayerEvent.PlaylistTransition playlistTransition = (PlayerEvent.PlaylistTransition) object;
         ql2.f(playlistTransition, "p0");
        PlayerView.g((PlayerView) receiver, playlistTransition);

        return w_2.a;
    }

    /**
     * The superclass gets arity 1, the receiver, PlayerView.class, and the onPlaylistTransition
     * name and JVM signature.
     */
    public PlaylistTransitionCallback(Object object) {
        super(
                1,
                object,
                PlayerView.class,
                "onPlaylistTransition",
                "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent$PlaylistTransition;)V",
                0
        );
    }
}
