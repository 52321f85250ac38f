/*
 * Fetches a playlist by URL as a Kotlin suspending call yielding ThumbnailResult.
 */
package com.bitmovin.player.core.thumbnail;

public interface PlaylistLoader {
    Object loadPlaylist(String url, kotlin.coroutines.Continuation<? super ThumbnailResult> continuation);
}
