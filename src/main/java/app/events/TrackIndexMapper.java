/*
 * Maps an integer track index to a FormatSupportLevel built from the group's f0 entry at that
 * index.
 */
package app.events;

import com.bitmovin.media3.common.Tracks;
import com.bitmovin.player.core.analytics.FormatSupportLevel;

import gm.l_2;

import hm.q_2;

public final class TrackIndexMapper extends q_2 implements l_2 {

    public final Tracks.Group group;

    public TrackIndexMapper(Tracks.Group group) {
        super(1);
        this.group = group;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number within f0's bounds, or the cast or array access throws.
        return new FormatSupportLevel(this.group.f0[((Number) obj).intValue()]);
    }
}
