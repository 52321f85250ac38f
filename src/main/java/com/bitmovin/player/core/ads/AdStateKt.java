/*
 * ERROR and DESTROYED count as terminal; every other state returns false.
 */
package com.bitmovin.player.core.ads;

public final class AdStateKt {
    public static final boolean isTerminal(AdItemState state) {
        return state == AdItemState.ERROR || state == AdItemState.DESTROYED;
    }
}
