/*
 * Provides a static check for whether two BitmovinDownloadState values describe the same download.
 */
package com.bitmovin.player.core.offline3;

import androidx.annotation.NonNull;

import com.bitmovin.player.offline.service.BitmovinDownloadState;

import app.core.Intrinsics;

@SuppressWarnings("deprecation")
public final class BitmovinDownloadStates {
    static {
        new BitmovinDownloadStates();
    }

    private BitmovinDownloadStates() {

    }

    /**
     * True only when Intrinsics.a accepts both the a pair and the b pair; the b pair is not
     * checked once the a pair fails.
     */
    public static final boolean isSameDownload(@NonNull final BitmovinDownloadState state, @NonNull final BitmovinDownloadState other) {
        Intrinsics.f(state, "<this>");
        Intrinsics.f(other, "other");
        return Intrinsics.a(state.a, other.a) && Intrinsics.a(state.b, other.b);
    }
}
