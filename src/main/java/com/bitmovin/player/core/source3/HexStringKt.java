/*
 * Converts hex strings to bytes, with a helper that left-pads odd-length hex with a zero so the
 * conversion accepts it.
 */
package com.bitmovin.player.core.source3;

import collections.IntIterator;

import app.core.Intrinsics;

import ranges.RangesKt;

public final class HexStringKt {
    // Returns an empty array for input of odd length.
    public static final byte[] hexToBytes(String hex) {
        Intrinsics.checkNotNullParameter(hex, "<this>");
        if (hex.length() % 2 != 0) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        IntIterator iterator = RangesKt.step(RangesKt.until(0, hex.length()), 2).iterator();
        while (iterator.hasNext()) {
            int index = iterator.nextInt();
            // Each pair of characters makes one byte, with the first digit shifted left four bits:
            // "1f" gives 1 * 16 + 15 = 31.
            bytes[index / 2] = (byte) ((Character.digit(hex.charAt(index), 16) << 4) + Character.digit(hex.charAt(index + 1), 16));
        }
        return bytes;
    }

    public static final String padHexLength(String hex) {
        Intrinsics.checkNotNullParameter(hex, "<this>");
        // For example, abc becomes 0abc; even-length input is returned unchanged.
        return hex.length() % 2 != 0 ? "0" + hex : hex;
    }
}
