/*
 * Creates a StoreBufferLevelProvider per get call, pairing the current source store with the
 * current BufferLevelCalculator. The constructor takes the store first, while the fields are
 * declared in the other order.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreBufferLevelProviderFactory implements Factory 
{
	public final Provider<BufferLevelCalculator> localBufferLevelProviderProvider;
	public final Provider<SourceStore2> storeProvider;
	
	public StoreBufferLevelProviderFactory(final Provider<SourceStore2> storeProvider,
			final Provider<BufferLevelCalculator> localBufferLevelProviderProvider) 
	{
		this.storeProvider = storeProvider;
    	this.localBufferLevelProviderProvider = localBufferLevelProviderProvider;
	}
	
	@Override
	public final Object get() 
	{
	    final SourceStore2 store = this.storeProvider.get();
	    final BufferLevelCalculator localBufferLevelProvider = this.localBufferLevelProviderProvider.get();
	    // No instance is reused between calls.
	    return new StoreBufferLevelProvider(store, localBufferLevelProvider);
	}
}
