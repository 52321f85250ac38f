/*
 * Event callback that stores false into the owner's visibleState flow for whatever event arrives;
 * the event is only null-checked.
 */
package uievents;

import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.ui.web.bridge.WebUiStateBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResetVisibleFlagAction extends Lambda implements Function1 {
    public final WebUiStateBinder owner;

    public ResetVisibleFlagAction(WebUiStateBinder webUiStateBinder) {
        super(1);
        this.owner = webUiStateBinder;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Event) obj, "it");
        // Each pass reads the current value afresh as the expected value, so compareAndSet fails
        // only when another writer changed the flow between the read and the swap, and the loop
        // ends as soon as false is stored.
        MutableStateFlow visibleState = this.owner.visibleState;
        // Retry until the state has been swapped to false.
        do {
        } while (!visibleState.compareAndSet(visibleState.getValue(), false));
        return Unit.INSTANCE;
    }
}
