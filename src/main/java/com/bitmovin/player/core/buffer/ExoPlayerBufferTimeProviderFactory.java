/*
 * Builds an ExoPlayerBufferTimeProvider per get call from the current source id, source store and
 * loader factory. The provider reads loaderFactory.lastCreated on each query rather than at
 * construction, so instances made at different times still see the newest loader.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.mediasource.LoaderFactory;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ExoPlayerBufferTimeProviderFactory implements Factory {
	public final Provider<LoaderFactory> loaderFactoryProvider;
	public final Provider<SourceStore2> sourceStoreProvider;
	public final Provider<String> sourceIdProvider;
	
	public ExoPlayerBufferTimeProviderFactory(final Provider<String> sourceIdProvider,
			final Provider<SourceStore2> sourceStoreProvider,
			final Provider<LoaderFactory> loaderFactoryProvider) 
	{
		this.sourceIdProvider = sourceIdProvider;
		this.sourceStoreProvider = sourceStoreProvider;
		this.loaderFactoryProvider = loaderFactoryProvider;
	}
	
	/**
	 * Argument order matches the provider constructor: id, store, loader factory.
	 */
	@Override
	public final Object get() 
	{
	    final String sourceId = this.sourceIdProvider.get();
	    final SourceStore2 sourceStore = this.sourceStoreProvider.get();
	    final LoaderFactory loaderFactory = this.loaderFactoryProvider.get();
	    return new ExoPlayerBufferTimeProvider(sourceId, sourceStore, loaderFactory);
	}
	
}
