package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.events.GeneralEmitter;
import com.bitmovin.player.core.source3.HandlerClockFactory;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import callbacks.PendingCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine scope is created once per loader and is tagged "CastMediaLoader".
 */
public final class CastMediaLoader {
    public final ScopeProvider scopeProvider;
    public final HandlerClockFactory dependencyCreator;
    public final CoroutineScope scope;
    public final GeneralEmitter eventEmitter;
    /**
     * Starts as null and has no value until one is assigned.
     */
    public PendingCallback<RemoteMediaClient.Callback> mediaCallbacks;

    public CastMediaLoader(HandlerClockFactory dependencyCreator, ScopeProvider scopeProvider, GeneralEmitter eventEmitter) {
        Intrinsics.checkNotNullParameter(dependencyCreator, "dependencyCreator");
        Intrinsics.checkNotNullParameter(scopeProvider, "scopeProvider");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.dependencyCreator = dependencyCreator;
        this.scopeProvider = scopeProvider;
        this.eventEmitter = eventEmitter;
        this.scope = scopeProvider.createScope("CastMediaLoader");
    }

}
