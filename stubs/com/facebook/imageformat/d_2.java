// Stand-in for Guava's hash smearing (Hashing.smear) under its shrunk name.
package com.facebook.imageformat;

public final class d_2 {
    private d_2() {
    }

    public static int u(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
