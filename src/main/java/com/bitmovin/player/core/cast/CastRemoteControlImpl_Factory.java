/*
 * Provider-backed factory: each get call builds a new CastRemoteControlImpl from the main handler
 * and event emitter providers, in constructor order.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import javax.inject.Provider;

import com.bitmovin.player.core.events.GeneralEmitter;

public final class CastRemoteControlImpl_Factory implements ll.b_2 {
    /**
     * Queried anew on every get, so the provider decides whether handlers are shared.
     */
    public final Provider<Handler> mainHandlerProvider;

    public final Provider<GeneralEmitter> eventEmitterProvider;

    public CastRemoteControlImpl_Factory(Provider<Handler> mainHandler,
                                         Provider<GeneralEmitter> eventEmitter) {
        this.mainHandlerProvider = mainHandler;
        this.eventEmitterProvider = eventEmitter;
    }

    @Override
    public Object get() {
        return new CastRemoteControlImpl(mainHandlerProvider.get(),
                eventEmitterProvider.get());
    }
}
