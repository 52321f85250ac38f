/*
 * Chooses where buffer levels come from, based on the connection state in the source store's
 * player state.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.sourceactions.SourceStore2;
import com.bitmovin.player.core.state.ConnectionStateKt;

import app.core.Intrinsics;

public final class StoreBufferLevelProvider implements BufferLevelProvider
{
	public final SourceStore2 store;
	public final BufferLevelCalculator localBufferLevelProvider;
	
	public StoreBufferLevelProvider(
			final SourceStore2 store,
			final BufferLevelCalculator localBufferLevelProvider) 
	{
		Intrinsics.f(store, "store");
		Intrinsics.f(localBufferLevelProvider, "localBufferLevelProvider");
		
		this.store = store;
		this.localBufferLevelProvider = localBufferLevelProvider;
	}
	
	@Override
	public BufferLevel getBufferLevel(BufferType type, MediaType mediaType)
	{
		Intrinsics.f(type, "type");
		
		// While connected or connecting, a fresh BufferLevel with both numeric arguments set to
		// -1.0 is returned and the calculator is never asked. In any other state the calculator's
		// result is passed through.
		return ConnectionStateKt.isConnectedOrConnecting(this.store.getPlayerState().connectionState.getValue())
				? new BufferLevel(-1.0D, -1.0D, mediaType, type) 
				: this.localBufferLevelProvider.getBufferLevel(type, mediaType);
	}
	
}
