/*
 * Provider tied to a ContextHolder: get requires the holder to be non-null and then returns null.
 */
package com.bitmovin.player.core.di2;

import java.util.Objects;

public final class ContextDependencyProvider implements ll.b_2 {

    public final ContextHolder module;

    public ContextDependencyProvider(ContextHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ContextHolder module = this.module;
        Objects.requireNonNull(module);
        return null;
    }
}
