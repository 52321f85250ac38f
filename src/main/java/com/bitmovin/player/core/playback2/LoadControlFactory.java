/*
 * Dagger provider that builds a new GatedLoadControl on each get(); InstanceHolder keeps one
 * shared factory instance.
 */
package com.bitmovin.player.core.playback2;

import dagger.internal.Factory;

public final class LoadControlFactory implements Factory {
    @Override
    public final Object get() {
        return new GatedLoadControl();
    }

    public static final class InstanceHolder {
        public static final LoadControlFactory INSTANCE = new LoadControlFactory();
    }
}
