/*
 * Returns a fresh SyncModule on every get(); InstanceHolder keeps one shared factory instance.
 */
package com.bitmovin.player.core.sync;

public final class SyncModuleFactory implements ll.b_2<SyncModule> {

    @Override
    public final SyncModule get() {
        return new SyncModule();
    }

    public static final class InstanceHolder {

        public static final SyncModuleFactory INSTANCE = new SyncModuleFactory();
    }
}
