/*
 * Builds a BufferController on demand for dependency injection. Each get call reads the scope
 * provider, the store and the load control from their providers and passes them on in the
 * controller's parameter order.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.playback2.GatedLoadControl;
import com.bitmovin.player.core.sourceactions.StateStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BufferControllerFactory implements Factory 
{
	public final Provider<GatedLoadControl> loadControlProvider;
	public final Provider<ScopeProvider> scopeProviderProvider;
	public final Provider<StateStore2> storeProvider;
	
	public BufferControllerFactory(final Provider<ScopeProvider> scopeProviderProvider,
			final Provider<StateStore2> storeProvider,
			final Provider<GatedLoadControl> loadControlProvider) 
	{
		this.scopeProviderProvider = scopeProviderProvider;
	    this.storeProvider = storeProvider;
	    this.loadControlProvider = loadControlProvider;
	}
	
	/**
	 * Nothing is cached, so every call constructs a new controller with its own scope; whether the
	 * store and load control are shared depends on their providers.
	 */
	@Override
	public final Object get() 
	{
	    final ScopeProvider scopeProvider = this.scopeProviderProvider.get();
	    final StateStore2 store = this.storeProvider.get();
	    final GatedLoadControl loadControl = this.loadControlProvider.get();
	    
	    return new BufferController(scopeProvider, store, loadControl);
	}
}
