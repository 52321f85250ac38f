/*
 * Dagger factory that creates a new AttributeParser on every get call, shared through its
 * INSTANCE.
 */
package com.bitmovin.player.core.source3;

import dagger.internal.Factory;

public final class ParserFactory implements Factory {
    public static final class InstanceHolder {
        public static final ParserFactory INSTANCE = new ParserFactory();
    }

    @Override
    public final Object get() {
        return new AttributeParser();
    }
}
