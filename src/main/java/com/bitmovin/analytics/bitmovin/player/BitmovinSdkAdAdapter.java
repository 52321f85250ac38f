package com.bitmovin.analytics.bitmovin.player;

import com.bitmovin.analytics.adapters.AdAnalyticsEventListener;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.Event;
import com.bitmovin.player.api.event.PlayerEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

/**
 * Follows one player's ad events and tells its ad listeners, each through its own action; an
 * event without the ad or break it is about tells none.
 */
public final class BitmovinSdkAdAdapter {
    public final Player player;
    public final AdMapper c = new AdMapper();
    public final AdBreakMapper d = new AdBreakMapper(c);
    /**
     * Copy-on-write, so dispatch iterates a snapshot and listeners may be added or removed during
     * it.
     */
    public final List<AdAnalyticsEventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<Function1> actions = new ArrayList<>();

    public BitmovinSdkAdAdapter(Player player) {
        this.player = player;
        // A mapper that returns null tells no listener. Shared singleton actions need nothing from
        // their event.
        listen(PlayerEvent.AdBreakStarted.class, event -> event.adBreak != null ? new AdBreakStartedAction(this, event.adBreak) : null);
        listen(PlayerEvent.AdStarted.class, event -> event.ad != null ? new AdLoadedAction(this, event.ad) : null);
        listen(PlayerEvent.AdQuartile.class, event -> new AdQuartileAction(this, event));
        listen(PlayerEvent.AdClicked.class, AdClickedAction::new);
        listen(PlayerEvent.AdFinished.class, event -> AdCompletedAction.INSTANCE);
        listen(PlayerEvent.AdSkipped.class, event -> AdListenerAction.INSTANCE);
        listen(PlayerEvent.AdError.class, event -> event.adConfig != null ? new AdErrorAction(this, event.adConfig, event) : null);
        listen(PlayerEvent.AdManifestLoaded.class, event -> event.adBreak != null ? new AdManifestLoadedAction(this, event.adBreak, event) : null);
        listen(PlayerEvent.AdBreakFinished.class, event -> AdStartedAction.INSTANCE);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private <E extends Event> void listen(Class<E> eventClass, java.util.function.Function<E, Function1<AdAnalyticsEventListener, Unit>> toAction) {
        // The same lambda object is registered and kept, so release can pass exactly it to off.
        Function1<E, Unit> action = event -> {
            Function1<AdAnalyticsEventListener, Unit> dispatch = toAction.apply(event);
            if (dispatch == null) {
                return Unit.INSTANCE;
            }
            for (AdAnalyticsEventListener listener : listeners) {
                dispatch.invoke(listener);
            }
            return Unit.INSTANCE;
        };
        player.on((kotlin.reflect.KClass) JvmClassMappingKt.getKotlinClass(eventClass), action);
        actions.add(action);
    }

    @SuppressWarnings("unchecked")
    public void release() {
        // Unsubscribes each registered action, then drops every listener, including the
        // AdAnalytics that BitmovinSdkAdapter adds.
        for (Function1 action : actions) {
            player.off(action);
        }
        actions.clear();
        listeners.clear();
    }
}
