/*
 * Its get returns a fresh, empty AdHandlerRegistry on every call; InstanceHolder keeps one shared
 * instance of this stateless factory.
 */
package com.bitmovin.player.core.ads3;

import ll.b_2;

public final class AdHandlerRegistryFactory implements b_2 {

    public AdHandlerRegistryFactory() {

    }

    @Override
    public Object get() {
        return new AdHandlerRegistry();
    }

    public static final class InstanceHolder {
        public static final AdHandlerRegistryFactory INSTANCE = new AdHandlerRegistryFactory();
    }
}
