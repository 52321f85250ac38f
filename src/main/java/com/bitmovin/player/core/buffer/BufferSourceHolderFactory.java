/*
 * Produces a new BufferGuard on each get call, built from the value its TrackListProvider provider
 * returns at that moment; nothing is cached.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source.TrackListProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BufferSourceHolderFactory implements Factory 
{
	public final Provider<TrackListProvider> sourceProviderProvider;
	
	public BufferSourceHolderFactory(final Provider<TrackListProvider> sourceProviderProvider) 
	{
		this.sourceProviderProvider = sourceProviderProvider;
	}
	
	@Override
	public final Object get() 
	{
		final TrackListProvider sourceProvider = this.sourceProviderProvider.get();
		return new BufferGuard(sourceProvider);
	}
}
