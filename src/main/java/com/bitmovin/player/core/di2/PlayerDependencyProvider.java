/*
 * Provider tied to a TimelineHolder: get requires the holder to be non-null and then returns null.
 */
package com.bitmovin.player.core.di2;

import java.util.Objects;

public final class PlayerDependencyProvider implements ll.b_2 {

    public final TimelineHolder module;

    public PlayerDependencyProvider(TimelineHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        TimelineHolder module = this.module;
        Objects.requireNonNull(module);
        return null;
    }
}
