package com.bitmovin.player.core.p1;

/**
 * Static holder only; the private constructor blocks instantiation.
 */
public final class r_2 {
    public static final mo.b_2 a = mo.c_2.d(r_2.class);

    private r_2() {
    }
}
