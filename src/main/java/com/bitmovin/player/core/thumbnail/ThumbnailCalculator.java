/*
 * Maps a playback position to one tile of a thumbnail sprite image. The segment's duration is
 * split evenly over a grid of tiles, and the chosen tile's time span, pixel offset and size are
 * returned as a Thumbnail.
 */
package com.bitmovin.player.core.thumbnail;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;
import com.bitmovin.player.core.source3.Resolution;

import app.core.Intrinsics;

public final class ThumbnailCalculator implements ThumbnailFactory {
    @Override // com.bitmovin.player.core.thumbnail.ThumbnailFactory
    public Thumbnail createThumbnail(double position, ThumbnailImageInfo imageInfo, ThumbnailSegment segment) {
        double duration = segment.duration;
        int horizontalTiles = imageInfo.horizontalTiles;
        // every tile of the image covers an equal share of the segment
        double tileDuration = duration / (imageInfo.verticalTiles * horizontalTiles);
        double startTime = segment.startTime;
        // Example: startTime 10, duration 20, a 5x4 grid and 160x90 tiles give a tile duration of
        // 1.0. Position 17.5 then gives index 7, column 2 and row 1, so x 320, y 90, and a span
        // from 17 to 18.
        int index = (int) ((position - startTime) / tileDuration);
        int column = index % horizontalTiles;
        Resolution resolution = imageInfo.resolution;
        int widthPx = resolution.width;
        int row = index / horizontalTiles;
        int heightPx = resolution.height;
        Uri parse = Uri.parse(segment.url);
        Intrinsics.e(parse, "parse(...)");
        String url = segment.url;
        return new Thumbnail(index * tileDuration + startTime, (index + 1) * tileDuration + startTime, column * widthPx, row * heightPx, widthPx, heightPx, parse, url);
    }
}
