/*
 * Factory that builds an AdEventListener2 wired to the emitter that the injected provider
 * supplies.
 */
package com.bitmovin.player.core.ads;

import com.bitmovin.player.core.events.GeneralEmitter;

import javax.inject.Provider;

import ll.b_2;

public final class AdEventListenerFactory implements b_2 {

    public final Provider<GeneralEmitter> eventEmitterProvider;

    public AdEventListenerFactory(Provider<GeneralEmitter> provider) {
        eventEmitterProvider = provider;
    }

    @Override
    public final Object get() {
        // Each get call creates a new listener and asks the provider for the emitter again.
        AdEventListener2 adEventListener2 = new AdEventListener2(this.eventEmitterProvider.get());
        return adEventListener2;
    }
}
