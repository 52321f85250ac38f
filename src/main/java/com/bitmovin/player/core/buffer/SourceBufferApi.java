/*
 * Splits the BufferApi between two backends. Levels are read from whatever track the
 * TrackListProvider reports as active at call time, while target level changes are forwarded
 * unchanged to limitedBufferApi.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferApi;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.core.source.TrackListProvider;

import app.core.Intrinsics;

public final class SourceBufferApi implements BufferApi
{
	public final TrackListProvider sourceProvider;
	public final BufferApi limitedBufferApi;
	
	public SourceBufferApi(
			final TrackListProvider sourceProvider,
			final BufferApi limitedBufferApi)
	{
		Intrinsics.f(sourceProvider, "sourceProvider");
		Intrinsics.f(limitedBufferApi, "limitedBufferApi");
		
		this.sourceProvider = sourceProvider;
		this.limitedBufferApi = limitedBufferApi;
	}
	
	@Override
	public final BufferLevel getLevel(BufferType type, MediaType mediaType) 
	{
		Intrinsics.f(type, "type");
		
		// The active track is looked up on every call, so the level follows track switches without
		// any cached state here.
		return this.sourceProvider.getActiveTrack().getBufferLevel(type, mediaType);
	}
	
	@Override
	public final void setTargetLevel(BufferType type, double time) {
		Intrinsics.f(type, "type");
		this.limitedBufferApi.setTargetLevel(type, time);
	}

}
