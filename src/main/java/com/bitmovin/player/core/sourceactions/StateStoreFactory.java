/*
 * Creates a new, empty StateStore3 on each get call, while Holder keeps one shared factory
 * instance.
 */
package com.bitmovin.player.core.sourceactions;

public final class StateStoreFactory implements ll.b_2 {

    public static final class Holder {
        public static final StateStoreFactory INSTANCE = new StateStoreFactory();
    }

    @Override
    public final Object get() {
        return new StateStore3();
    }
}
