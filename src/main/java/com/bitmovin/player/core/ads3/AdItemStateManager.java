/*
 * Keeps one AdItemStateImpl per AdItem. Each state is created lazily on first lookup, and all of
 * them share a single coroutine scope obtained from the scope provider. Attaching an AdsManager
 * registers that state's event and error listeners on the manager, and getEventFlows hands the
 * same state object back as the item's event flows. dispose detaches every state, empties the map
 * and then passes the scope on.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.AdItem;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import adstate.AdItemStateImpl;
import com.google.ads.interactivemedia.v3.api.AdsManager;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core.ql2;


/**
 * Manages the state of [AdItem]s.
 */
public final class AdItemStateManager implements ImaAdEventRelayProvider {
    public final LinkedHashMap adItemStates;
    public final kotlinx.coroutines.CoroutineScope scope;

    public AdItemStateManager(ScopeProvider scopeProvider) {
        ql2.f(scopeProvider, "scopeProvider");
        this.scope = scopeProvider.a(null);
        this.adItemStates = new LinkedHashMap();
    }

    @Override
    public synchronized void attachAdsManager(AdItem adItem, AdsManager handler) {
        ql2.f(adItem, "adItem");
        AdItemStateImpl state = this.getOrCreateState(adItem);
        // detach runs before the manager field is overwritten, so whatever it does with a
        // previously attached manager happens while state.manager still refers to that manager.
        state.detach();
        state.manager = handler;

        handler.addAdEventListener(state.eventListener);
        handler.addAdErrorListener(state.errorListener);
    }

    @Override
    public synchronized void dispose() {
        LinkedHashMap states = adItemStates;
        Iterator iterator = states.entrySet().iterator();

        while(iterator.hasNext()) {
            Object entry = iterator.next();
            AdItemStateImpl state = (AdItemStateImpl)((Map.Entry<?, ?>)entry).getValue();
            state.detach();
        }

        states.clear();
        sm.d0_2.b(this.scope);
    }

    /**
     * Synchronized, so that two threads asking for the same new item create only one state between
     * them.
     */
    public synchronized AdItemStateImpl getOrCreateState(AdItem adItem) {
        Map states = this.adItemStates;
        Object itemState = states.get(adItem);
        if (itemState == null) {
            itemState = new AdItemStateImpl(this.scope);
            states.put(adItem, itemState);
        }

        return (AdItemStateImpl)itemState;
    }

    @Override
    public AdEventFlows getEventFlows(AdItem adItem) {
        ql2.f(adItem, "adItem");
        return this.getOrCreateState(adItem);
    }
}
