/*
 * Implements b_2 with a get that always returns null, shared through one instance in the nested
 * holder.
 */
package com.bitmovin.player.core.di2;

import ll.b_2;

public final class NullOutputFactory implements b_2 {
    @Override
    public final Object get() {
        return null;
    }

    public static final class InstanceHolder {
        public static final NullOutputFactory instance = new NullOutputFactory();
    }
}
