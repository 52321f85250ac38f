// Stand-in for IMA's bundled copy of Tink's Poly1305 little-endian load and store helpers, under a shrunk name, merged with one of the cast SDK's protobuf enum verifiers (z0).
package com.google.ads.interactivemedia.v3.impl;

public final class i_2 {
    public static final i_2 z0 = new i_2();

    private i_2() {
    }

    /** The 32-bit little-endian word at idx, as an unsigned long. */
    public static long l(byte[] in, int idx) {
        return ((in[idx] & 0xff) | ((in[idx + 1] & 0xff) << 8) | ((in[idx + 2] & 0xff) << 16)
                | ((long) (in[idx + 3] & 0xff) << 24)) & 0xffffffffL;
    }

    /** Stores the low 32 bits of num little-endian at idx. */
    public static void p(byte[] output, long num, int idx) {
        for (int i = 0; i < 4; i++, num >>= 8) {
            output[idx + i] = (byte) (num & 0xff);
        }
    }
}
