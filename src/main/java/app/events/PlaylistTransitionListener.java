package app.events;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.TrackGroup;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelection;
import com.bitmovin.media3.exoplayer.trackselection.TrackSelectionArray;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.source3.h0_2;
import com.bitmovin.player.core.analytics.g_2;

public final class PlaylistTransitionListener implements EventListener {
    public final g_2 target;

    public PlaylistTransitionListener(g_2 target) {
        this.target = target;
    }

    @Override
    public final void a(Event event) {
        g_2 selector = target;
        PlayerEvent.PlaylistTransition transition = (PlayerEvent.PlaylistTransition) event;
        // The result of g is used only to test for null; it is computed again below.
        TrackSelectionArray array = selector.t0.r();
        if (selector.g(array) != null) {
            // While w0 is set the stored group is left alone, but the format is still posted.
            if (!selector.w0) {
                TrackSelection selection = selector.g(array);
                TrackGroup group = null;
                if (selection != null) {
                    group = selection.j();
                }
                // Only react when the selected track group changed
                if (!h0_2.c(selector.x0, group)) {
                    selector.x0 = group;
                    selector.k(group);
                }
            }
            Format format = selector.D();
            // Posted to handler f, so the work runs on that handler's thread after this callback
            // returns.
            selector.f.post(new x0.d_2(selector, format, 1));
        }
    }
}
