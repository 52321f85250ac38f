package adstate;

import com.bitmovin.player.core.ads3.AdEventFlows;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * The ad and error events of one ad item's ads manager, as flows. Events are handed on in the
 * order the manager reports them, in the manager's scope.
 */
public final class AdItemStateImpl implements AdEventFlows {
    public final CoroutineScope scope;
    public final MutableSharedFlow<AdEvent> adEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final MutableSharedFlow<AdErrorEvent> adErrorEvents = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    public final AdEvent.AdEventListener eventListener = event -> emit(adEvents, event);
    public final AdErrorEvent.AdErrorListener errorListener = event -> emit(adErrorEvents, event);
    public AdsManager manager;

    public AdItemStateImpl(CoroutineScope scope) {
        this.scope = scope;
    }

    private <T> void emit(MutableSharedFlow<T> flow, T value) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (s, continuation) -> flow.emit(value, continuation));
    }

    /**
     * Stops listening to the current ads manager, if one is attached.
     */
    public final synchronized void detach() {
        AdsManager current = manager;
        if (current != null) {
            current.removeAdEventListener(eventListener);
            current.removeAdErrorListener(errorListener);
            manager = null;
        }
    }

    @Override
    public final Flow<AdEvent> getAdEvents() {
        return adEvents;
    }

    @Override
    public final Flow<AdErrorEvent> getAdErrorEvents() {
        return adErrorEvents;
    }
}
