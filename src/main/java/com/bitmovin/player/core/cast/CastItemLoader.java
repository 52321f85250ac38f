/*
 * Closeable source of media queue items by index, loaded through a continuation-taking, possibly
 * suspending call.
 */
package com.bitmovin.player.core.cast;

import com.google.android.gms.cast.MediaQueueItem;

import java.io.Closeable;

public interface CastItemLoader extends Closeable {
    int getItemCount();

    Object loadItem(int index, kotlin.coroutines.Continuation<? super MediaQueueItem> continuation);
}
