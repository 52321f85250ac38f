package com.bitmovin.player.base.internal.util;

import kotlinx.coroutines.CoroutineScope;

/**
 * Creates the coroutine scopes the player's components run in. A scope is created under one of
 * several names that all mean the same operation; an implementation overrides
 * {@link #createScope(String)}.
 */
public interface ScopeProvider {
    Companion Companion = new Companion();

    CoroutineScope createScope(String name);

    DispatcherProvider getDispatcherProvider();

    /**
     * The no-name form passes null, so createScope must accept a null name.
     */
    default CoroutineScope createScope() {
        return createScope(null);
    }

    /**
     * a, createMainScope, createChildScope, getScope and provide behave exactly like createScope
     * unless overridden.
     */
    default CoroutineScope a(String name) {
        return createScope(name);
    }

    default CoroutineScope createMainScope(String name) {
        return createScope(name);
    }

    default CoroutineScope createChildScope(String name) {
        return createScope(name);
    }

    default CoroutineScope getScope(String name) {
        return createScope(name);
    }

    default CoroutineScope provide(String name) {
        return createScope(name);
    }

    default DispatcherProvider getDispatchers() {
        return getDispatcherProvider();
    }

    final class Companion {
        private Companion() {
        }
    }

    /**
     * Static forms of {@link #createScope(String)} with a default-argument mask: bit 0 set means
     * no name.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * marker is ignored and only bit 0 of mask is read. Mask 1 gives createScope(null); mask 0
         * passes name on.
         */
        public static CoroutineScope createScope$default(ScopeProvider scopeProvider, String name, int mask, Object marker) {
            return scopeProvider.createScope((mask & 1) != 0 ? null : name);
        }

        public static CoroutineScope createScope(ScopeProvider scopeProvider, String name, int mask, Object marker) {
            return createScope$default(scopeProvider, name, mask, marker);
        }
    }
}
