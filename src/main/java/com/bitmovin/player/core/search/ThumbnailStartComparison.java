package com.bitmovin.player.core.search;

import com.bitmovin.player.api.media.thumbnail.Thumbnail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Places a time against a thumbnail for a binary search: negative when the thumbnail ends before
 * the time, positive when it starts after it, zero when the time lies within it.
 */
public final class ThumbnailStartComparison extends Lambda<Object> implements Function1<Object, Object> {
    public final double time;

    public ThumbnailStartComparison(double time) {
        super(1);
        this.time = time;
    }

    @Override
    public final Object invoke(Object value) {
        Thumbnail thumbnail = (Thumbnail) value;
        // Both bounds count as inside. For thumbnail 10..20, times 10 and 20 give 0, 20.5 gives -1
        // and 9 gives 1. A NaN time fails both tests and gives 0.
        if (thumbnail.end < time) {
            return -1;
        }
        if (thumbnail.start > time) {
            return 1;
        }
        return 0;
    }
}
