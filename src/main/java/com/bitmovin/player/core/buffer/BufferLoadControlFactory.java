/*
 * Assembles a DefaultBufferRangeUpdateService for dependency injection from seven providers, one
 * of which supplies the source id as a String. get resolves each provider once per call and passes
 * the values by position, so every call yields a new service. create is a static shortcut to the
 * constructor with the same parameter order.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.SourceEventEmitter2;
import com.bitmovin.player.core.playback2.PlayerEngine;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.bitmovin.player.core.sourceactions.SourceStore2;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BufferLoadControlFactory implements Factory 
{
	/**
	 * Supplies the HandlerClockFactory, the last argument passed to the service.
	 */
	public final Provider<HandlerClockFactory> bufferSettings;
    /**
     * Supplies the SourceEventEmitter2 passed as the sixth argument.
     */
    public final Provider<SourceEventEmitter2> mediaSourceLoader;
    /**
     * Supplies the PlayerEngine passed as the fifth argument.
     */
    public final Provider<PlayerEngine> playbackController;
    public final Provider<BufferTimeProvider> bufferTimeProviderProvider;
    public final Provider<ScopeProvider> scopeProviderProvider;
    public final Provider<SourceStore2> sourceStoreProvider;
    public final Provider<String> sourceIdProvider;
    
    public BufferLoadControlFactory(final Provider<String> sourceIdProvider,
    		final Provider<SourceStore2> sourceStoreProvider,
    		final Provider<ScopeProvider> scopeProviderProvider,
    		final Provider<BufferTimeProvider> bufferTimeProviderProvider,
    		final Provider<PlayerEngine> playbackController,
    		final Provider<SourceEventEmitter2> mediaSourceLoader,
    		final Provider<HandlerClockFactory> bufferSettings) 
    {
	    this.sourceIdProvider = sourceIdProvider;
	    this.sourceStoreProvider = sourceStoreProvider;
	    this.scopeProviderProvider = scopeProviderProvider;
	    this.bufferTimeProviderProvider = bufferTimeProviderProvider;
	    this.playbackController = playbackController;
	    this.mediaSourceLoader = mediaSourceLoader;
	    this.bufferSettings = bufferSettings;
    }
    
    @Override
	public final Object get() 
    {
	    final String sourceId = this.sourceIdProvider.get();
	    final SourceStore2 sourceStore = this.sourceStoreProvider.get();
	    final ScopeProvider scopeProvider = this.scopeProviderProvider.get();
	    final BufferTimeProvider bufferTimeProvider = this.bufferTimeProviderProvider.get();
	    final PlayerEngine playerEngine = this.playbackController.get();
	    final SourceEventEmitter2 eventEmitter = this.mediaSourceLoader.get();
	    final HandlerClockFactory clockFactory = this.bufferSettings.get();
	    // Arguments follow the service constructor's order, which differs from the field
	    // declaration order. Only the source id is a String, so the position of each value must be
	    // kept when editing.
	    return new DefaultBufferRangeUpdateService(sourceId, sourceStore, scopeProvider, bufferTimeProvider, playerEngine, eventEmitter, clockFactory);
	}
	
	/**
	 * Adds nothing over the constructor; the providers are forwarded in the same order.
	 */
	public static BufferLoadControlFactory create(
			final Provider<String> sourceIdProvider,
			final Provider<SourceStore2> sourceStoreProvider,
			final Provider<ScopeProvider> scopeProviderProvider,
			final Provider<BufferTimeProvider> bufferTimeProviderProvider,
			final Provider<PlayerEngine> playbackControllerProvider,
			final Provider<SourceEventEmitter2> mediaSourceLoaderProvider,
			final Provider<HandlerClockFactory> bufferSettingsProvider) {
		return new BufferLoadControlFactory(sourceIdProvider, sourceStoreProvider, scopeProviderProvider, bufferTimeProviderProvider, playbackControllerProvider, mediaSourceLoaderProvider, bufferSettingsProvider);
    }
}
