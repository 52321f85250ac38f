package com.bitmovin.player.core.internal;

import android.net.Uri;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

/**
 * Builds thumbnails from others.
 */
public final class ThumbnailHelper {
    private ThumbnailHelper() {
    }

    /**
     * The same thumbnail pointing at another image.
     */
    public static Thumbnail copyWithUri(Thumbnail thumbnail, Uri uri) {
        // All fields but the image are carried over; the input thumbnail is not changed.
        return new Thumbnail(thumbnail.start, thumbnail.end, thumbnail.spriteX, thumbnail.spriteY,
                thumbnail.spriteWidth, thumbnail.spriteHeight, uri, thumbnail.text);
    }

    public static Thumbnail a(Thumbnail thumbnail, Uri uri) {
        return copyWithUri(thumbnail, uri);
    }
}
