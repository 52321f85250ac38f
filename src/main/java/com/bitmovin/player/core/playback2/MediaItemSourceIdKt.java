/*
 * Reads the source id stored as a MediaItem's local configuration tag. A missing configuration, a
 * null tag or a non-String tag all end in a NullPointerException carrying the message below.
 */
package com.bitmovin.player.core.playback2;

import com.bitmovin.media3.common.MediaItem;

import java.util.Objects;

import app.core.ql2;

public final class MediaItemSourceIdKt {
    public static final String getSourceId(MediaItem mediaItem) {
        ql2.f(mediaItem, "<this>");
        MediaItem.LocalConfiguration localConfiguration = mediaItem.s;
        Object tag = null;
        if (localConfiguration != null) {
            tag = localConfiguration.w0;
        }
        if (!(tag instanceof String)) {
            tag = null;
        }
        return (String) Objects.requireNonNull((String) tag, "MediaItem has no source ID attached as a tag");
    }
}
