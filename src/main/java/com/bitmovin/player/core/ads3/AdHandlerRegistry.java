/*
 * Keeps one IMA AdsManager per scheduled ad item in an insertion-ordered map, and every access is
 * synchronized on the registry. Removing an item or disposing the registry destroys the affected
 * managers before dropping them, so registering a manager hands over responsibility for destroying
 * it.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.logging.InternalLogger;
import com.bitmovin.player.core.ads.Ad2;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.ads.interactivemedia.v3.api.AdsManager;

public final class AdHandlerRegistry implements ImaAdsManagerProvider {

    public final LinkedHashMap handlers = new LinkedHashMap();

    @Override
    public synchronized void removeAdsManager(Ad2 scheduledAdItem) {
        AdsManager handler = (AdsManager)this.handlers.remove(scheduledAdItem);
        if (handler != null) {
            handler.destroy();
        }

        kotlin.Lazy logger = InternalLogger.logger;
    }

    @Override
    public synchronized void dispose() {
        LinkedHashMap registered = this.handlers;

        for (Object entry : registered.entrySet()) {
            ((AdsManager) ((Map.Entry<?, ?>) entry).getValue()).destroy();
        }

        registered.clear();
    }

    @Override
    public synchronized void setAdsManager(Ad2 scheduledAdItem, AdsManager handler) {
        // Registering a second manager for the same item replaces the map entry, and the earlier
        // manager is not destroyed here.
        this.handlers.put(scheduledAdItem, (Object)handler);
    }

    @Override
    public synchronized AdsManager getAdsManager(Ad2 scheduledAdItem) {
        // Returns null for an item that was never registered or has since been removed.
        return (AdsManager)this.handlers.get(scheduledAdItem);
    }
}
