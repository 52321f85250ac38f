/*
 * Keeps one eager Companion singleton, whose public constructor ignores its i_2 argument and
 * defers to the private one.
 */
package com.bitmovin.player.core.di2;

import hm.i_2;

public abstract class PlayerEventModule {
    public static final Companion instance = new Companion(null);

    public static final class Companion {
        public Companion(i_2 marker) {
            this();
        }

        private Companion() { }
    }
}
