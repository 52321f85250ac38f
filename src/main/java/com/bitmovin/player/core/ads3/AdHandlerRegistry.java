package com.bitmovin.player.core.ads3;

import com.bitmovin.player.base.internal.logging.InternalLogger;
import com.bitmovin.player.core.ads.Ad2;

import java.util.LinkedHashMap;
import java.util.Map;

import u9.f_2;
import u9.i_2;

/**
 * Maps scheduled ad items to their handlers; removing an entry also destroys its handler.
 */
public final class AdHandlerRegistry implements AdHandlerStore {

    public final LinkedHashMap handlers = new LinkedHashMap();

    @Override
    public synchronized void unregister(Ad2 scheduledAdItem) {
        // Removing an item that is not present is a no-op.
        i_2 handler = (f_2)this.handlers.remove(scheduledAdItem);
        if (handler != null) {
            handler.destroy();
        }

        ul.m_2 logger = InternalLogger.logger;
    }

    @Override
    public synchronized void dispose() {
        LinkedHashMap registered = this.handlers;

        // Handlers are destroyed while the lock is held, before the map is cleared.
        for (Object entry : registered.entrySet()) {
            ((f_2) ((Map.Entry<?, ?>) entry).getValue()).destroy();
        }

        registered.clear();
    }

    @Override
    public synchronized void register(Ad2 scheduledAdItem, f_2 handler) {
        // Registering a second handler for the same item replaces the first without destroying it.
        this.handlers.put(scheduledAdItem, (Object)handler);
    }

    @Override
    public synchronized f_2 findHandler(Ad2 scheduledAdItem) {
        return (f_2)this.handlers.get(scheduledAdItem);
    }
}
