/*
 * Creates a new BaseComponent on every get call, and shares one factory instance through the
 * nested holder, which Java initializes on first access.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.base.dispatch.BaseComponent;
import ll.b_2;

public final class BaseComponentFactory implements b_2 {
    @Override
    public final Object get() {
        return new BaseComponent();
    }

    public static final class InstanceHolder {
        public static final BaseComponentFactory instance = new BaseComponentFactory();
    }
}
