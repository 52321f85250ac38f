/*
 * Answers whether a playback state counts as active, which is true only for Play, Playing and
 * Stalled. It builds a three-element list on each call, tests membership in it, and throws on a
 * null state.
 */
package com.bitmovin.player.core.playback;

import collections.CollectionIndex;
import app.core.Intrinsics;

public final class PlaybackStateKt {
    public static final boolean isActive(PlaybackState playbackState) {
        Intrinsics.checkNotNullParameter(playbackState, "<this>");
        return CollectionIndex.listOf(new PlaybackState[]{PlaybackState.Play, PlaybackState.Playing, PlaybackState.Stalled}).contains(playbackState);
    }
}
