package com.bitmovin.player.core.buffer;

import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;

/**
 * Provides the buffer level of a buffer type and media type.
 * */
public interface BufferLevelProvider 
{
	/**
	 * mediaType is passed through as given, and each implementation decides how to treat it.
	 */
	public abstract BufferLevel getBufferLevel(
			final BufferType bufferType,
			final MediaType mediaType);
}
