/*
 * Builds a separate CueQueue each time get is called, so callers never share a queue; the nested
 * holder keeps one shared factory instance.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.source3.CueQueue;

import ll.b_2;

public final class GenericCollectionFactoryB implements b_2 {
    @Override
    public final Object get() {
        return new CueQueue<>();
    }

    public static final class InstanceHolder {
        public static final GenericCollectionFactoryB instance = new GenericCollectionFactoryB();
    }
}
