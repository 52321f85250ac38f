package com.bitmovin.player.core.u1;

public final class g0_2 {
    private g0_2() {
    }

    public static double b(long millis) {
        // Dividing by 1000.0 keeps the fraction: 1500 ms gives 1.5, not 1.
        return millis / 1000.0;
    }
}
