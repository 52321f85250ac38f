/*
 * EventListener that, on a PlayerEvent.TimeChanged, calls the static f_2.c with the stored target.
 * Another event type fails the cast with ClassCastException, and null fails the check.
 */
package uievents;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.EventListener;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.ui.web.bridge.f_2;

import kotlin.jvm.internal.Intrinsics;

public final class TimeChangedListener implements EventListener {
    public final f_2 target;

    public TimeChangedListener(f_2 visibilityHandler) {
        this.target = visibilityHandler;
    }

    @Override
    public final void onEvent(Event event) {
        Intrinsics.checkNotNullParameter((PlayerEvent.TimeChanged) event, "p0");
        f_2.c(this.target);
    }
}
