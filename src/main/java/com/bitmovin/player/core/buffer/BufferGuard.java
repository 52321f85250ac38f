/*
 * Only stores the track list provider it is given; it has no other state and no methods.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.source.TrackListProvider;

import app.core.Intrinsics;

public final class BufferGuard 
{
	public final TrackListProvider sourceProvider;
	
	public BufferGuard(final TrackListProvider sourceProvider) 
	{
		Intrinsics.f(sourceProvider, "sourceProvider");
		this.sourceProvider = sourceProvider;
	}
	
	
}
