/*
 * One-argument function that AudioTrackMapper hands to the quality translator; for a format index
 * it wraps the captured group's f0 entry at that index in a FormatSupportLevel.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.core.analytics.FormatSupportLevel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TrackGroupLambda extends Lambda implements Function1 {
    public final Tracks.Group $group;

    public TrackGroupLambda(Tracks.Group group) {
        super(1);
        this.$group = group;
    }

    @Override
    public final Object invoke(Object index) {
        // The index arrives boxed as a Number; an index outside f0 throws
        // ArrayIndexOutOfBoundsException.
        int i = ((Number) index).intValue();
        return new FormatSupportLevel(this.$group.f0[i]);
    }
}
