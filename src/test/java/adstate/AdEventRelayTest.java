package adstate;

import static org.junit.Assert.assertSame;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdEvent;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class AdEventRelayTest {

    @Test
    public void anAdsManagerEventReachesTheItemsEventFlow() {
        // The unconfined dispatcher runs the collector on the calling thread, so the event arrives
        // during onAdEvent itself.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        AdItemStateImpl state = new AdItemStateImpl(scope);
        // UNDISPATCHED runs the collector up to its first suspension right away, so it is already
        // waiting before the listener fires below.
        Deferred<AdEvent> first = BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (s, continuation) -> FlowKt.first(state.getAdEvents(), continuation));
        AdEvent event = new AdEvent() {
            @Override public AdEventType getType() { return AdEventType.STARTED; }
            @Override public Ad getAd() { return null; }
            @Override public Map<String, String> getAdData() { return null; }
        };

        state.eventListener.onAdEvent(event);

        // getCompleted throws if the deferred is still running, so this also proves the event was
        // delivered synchronously.
        assertSame(event, first.getCompleted());
    }
}
