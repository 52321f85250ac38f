/*
 * Builds a Thumbnail for a time from its image tiling info and segment.
 */
package com.bitmovin.player.core.thumbnail;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

public interface ThumbnailFactory {
    Thumbnail createThumbnail(double time, ThumbnailImageInfo thumbnailImageInfo, ThumbnailSegment thumbnailSegment);
}
