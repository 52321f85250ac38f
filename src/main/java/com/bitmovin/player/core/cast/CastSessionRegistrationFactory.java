/*
 * Dagger factory that builds a new CastSessionRegistration on every get call from the cast context
 * and listener providers. Because registration happens in the constructor, each call adds a
 * listener to the session manager.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.framework.CastContext;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CastSessionRegistrationFactory implements Factory {
    public final Provider<CastContext> castContextProvider;
    public final Provider<CastSessionManagerListener> sessionManagerListenerProvider;

    public CastSessionRegistrationFactory(Provider<CastContext> castContextProvider, Provider<CastSessionManagerListener> sessionManagerListenerProvider) {
        this.castContextProvider = castContextProvider;
        this.sessionManagerListenerProvider = sessionManagerListenerProvider;
    }

    @Override
    public Object get() {
        return new CastSessionRegistration(this.castContextProvider.get(), this.sessionManagerListenerProvider.get());
    }
}
