/*
 * Exposes main, default and IO dispatchers, reading each from its static holder once when the
 * provider is constructed. The DispatcherProvider getters then return those stored instances.
 */
package com.bitmovin.player.base.dispatch;

import com.bitmovin.player.base.internal.util.DispatcherProvider;

import coroutines.Dispatcher;
import coroutines.MainDispatcher;
import coroutines.StandardDispatchers;

import loader.MainDispatcherLoader;

import scheduling.DefaultScheduler;
import scheduling.IoDispatcher;

public final class DefaultDispatcherProvider implements DispatcherProvider {
    public final IoDispatcher ioDispatcher = StandardDispatchers.IO;
    /**
     * BaseComponent.createScope reads this field directly rather than calling getMain.
     */
    public final MainDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
    public final DefaultScheduler defaultDispatcher = StandardDispatchers.DEFAULT;

    public DefaultDispatcherProvider() {
    }

    @Override
    public final Dispatcher getMain() {
        return this.mainDispatcher;
    }

    @Override
    public final Dispatcher getDefault() {
        // The default dispatcher is held as a DefaultScheduler.
        return this.defaultDispatcher;
    }

    @Override
    public final Dispatcher getIo() {
        return this.ioDispatcher;
    }
}
