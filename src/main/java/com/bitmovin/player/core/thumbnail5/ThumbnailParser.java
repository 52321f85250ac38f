/*
 * Turns raw bytes plus a location string into a list of thumbnails.
 */
package com.bitmovin.player.core.thumbnail5;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import java.util.List;

public interface ThumbnailParser 
{
	public abstract List<Thumbnail> parse(
			final byte[] bs, 
			final String string);
}
