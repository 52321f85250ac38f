/*
 * Provides coroutine scopes and dispatchers. Each scope runs on the main dispatcher combined with
 * a newly created job, and is tagged with a ScopeName when a name is given.
 */
package com.bitmovin.player.base.dispatch;

import app.bridge.ConfigKeys;

import com.bitmovin.player.base.internal.util.DispatcherProvider;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineScopes;
import coroutines.ScopeName;

import kotlin.coroutines.CoroutineContext;

public final class BaseComponent implements ScopeProvider {

    /**
     * One provider per component, shared by every scope it creates.
     */
    public final DefaultDispatcherProvider dispatcherProvider = new DefaultDispatcherProvider();

    @Override
    public final CoroutineScope createScope(String name) {

        // A new job is made on each call, so scopes do not share a job.
        CoroutineContext context1 = this.dispatcherProvider.mainDispatcher.plus(ConfigKeys.createJob());
        // A null name yields an unnamed scope.
        if (name != null) {
            context1 = context1.plus(new ScopeName(name));
        }
        return CoroutineScopes.create(context1);
    }

    @Override
    public final DispatcherProvider getDispatcherProvider() {

        return this.dispatcherProvider;
    }
}
