package com.bitmovin.player.base.internal.util;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The coroutine dispatchers the player runs its work on.
 */
public interface DispatcherProvider {
    CoroutineDispatcher getMain();

    CoroutineDispatcher getDefault();

    CoroutineDispatcher getIo();
}
