/*
 * Implements b_2 with a get that returns null; get never reads the public ChildServiceHolder
 * field.
 */
package com.bitmovin.player.core.di2;

import ll.b_2;

public final class ChildServiceGuard implements b_2 {
    public ChildServiceHolder childServiceHolder;

    @Override
    public final Object get() {
        // This binding provides no instance.
        return null;
    }
}
