// Stand-in for the media engine's byte array reader (ParsableByteArray): the reads its callers use.
package com.bitmovin.media3.common.util;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;

public final class ParsableByteArray {
    public byte[] a;
    private int position;
    private int limit;

    public ParsableByteArray() {
        this.a = new byte[0];
    }

    public ParsableByteArray(int limit) {
        this.a = new byte[limit];
        this.limit = limit;
    }

    public void reset(byte[] data, int limit) {
        this.a = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Reads the next line as UTF-8, without its terminator; null at the end of the data. */
    @Nullable
    public String h() {
        if (position >= limit) {
            return null;
        }
        int lineLimit = position;
        while (lineLimit < limit && a[lineLimit] != '\n' && a[lineLimit] != '\r') {
            lineLimit++;
        }
        int start = position;
        if (lineLimit - start >= 3 && (a[start] & 0xFF) == 0xEF && (a[start + 1] & 0xFF) == 0xBB && (a[start + 2] & 0xFF) == 0xBF) {
            start += 3;
        }
        String line = new String(a, start, lineLimit - start, StandardCharsets.UTF_8);
        position = lineLimit;
        if (position < limit && a[position] == '\r') {
            position++;
        }
        if (position < limit && a[position] == '\n') {
            position++;
        }
        return line;
    }
}
