/*
 * Injection factory that builds a new AppEventNotifier on every get call, from the listener set
 * its provider returns.
 */
package app.core;

import java.util.Set;

import ads.request.AppEventListener;
import inject.InstanceFactory;

public final class ProviderFactory implements InstanceFactory
{
    public final ProviderRef<Set<ListenerEntry<AppEventListener>>> provider;
    
    public ProviderFactory(final ProviderRef<Set<ListenerEntry<AppEventListener>>> provider) {
        this.provider = provider;
    }
    
    @Override
    public final Object get() {
        // The provider is cast to SetFactory, so any other ProviderRef makes get throw
        // ClassCastException.
        return new AppEventNotifier((Set) ((SetFactory) this.provider).get());
    }
}
