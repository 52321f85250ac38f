package app.core;

/**
 * Reads bits out of a NAL unit between an offset and a limit, skipping the emulation prevention
 * byte of each 0x000003 sequence.
 */
public final class ye_2 {
    private final byte[] data;
    private final int limit;
    private int byteOffset;
    private int bitOffset;

    /**
     * Limit is the exclusive end of the unit. Reading starts at offset, bit 0.
     */
    public ye_2(byte[] data, int offset, int limit) {
        this.data = data;
        this.byteOffset = offset;
        this.limit = limit;
    }

    /** Skips bits. */
    public void a(int bits) {
        int oldByteOffset = byteOffset;
        int byteCount = bits / 8;
        byteOffset += byteCount;
        // Splits the skip into whole bytes and leftover bits, carrying into the next byte past bit
        // 7.
        bitOffset += bits - byteCount * 8;
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
        // Every newly passed emulation byte also moves the end on by one. For example, skipping 16
        // bits over 00 00 03 xx lands at offset 3, not 2.
        for (int i = oldByteOffset + 1; i <= byteOffset; i++) {
            if (shouldSkipByte(i)) {
                byteOffset++;
                // Steps past the bytes that follow the skipped one before the test resumes.
                i += 2;
            }
        }
        checkBounds();
    }

    /** Reads one bit. */
    public boolean b() {
        // Bits are read most significant first: bit offset 0 tests mask 0x80.
        boolean value = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return value;
    }

    /** Reads up to 32 bits as an unsigned value. */
    public int c(int bits) {
        int value = 0;
        // Worked example: at bit 4, reading 8 bits takes the low 4 bits of this byte and the high
        // 4 bits of the next.
        bitOffset += bits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            // Each whole byte shifts in above the bits still to be read, skipping any emulation
            // byte.
            value |= (data[byteOffset] & 0xFF) << bitOffset;
            byteOffset += shouldSkipByte(byteOffset + 1) ? 2 : 1;
        }
        value |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        // Keeps only the requested bits. For 32, the shift is 0 and nothing is masked.
        value &= 0xFFFFFFFF >>> (32 - bits);
        // When the read ends exactly on a byte boundary, move to the next byte.
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset += shouldSkipByte(byteOffset + 1) ? 2 : 1;
        }
        checkBounds();
        return value;
    }

    /** Reads a signed Exp-Golomb coded value. */
    public int d() {
        int codeNum = readExpGolombCodeNum();
        // Maps code numbers 0, 1, 2, 3, 4 to 0, 1, -1, 2, -2.
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }

    /** Reads an unsigned Exp-Golomb coded value. */
    public int e() {
        return readExpGolombCodeNum();
    }

    private void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset += shouldSkipByte(byteOffset + 1) ? 2 : 1;
        }
        checkBounds();
    }

    private int readExpGolombCodeNum() {
        int leadingZeros = 0;
        // A run of zeros to the end throws instead of looping forever.
        while (!b()) {
            leadingZeros++;
        }
        // For bits 00101: two zeros, then 01 gives 3 + 1 = 4. This only calls c with at least one
        // bit.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? c(leadingZeros) : 0);
    }

    private boolean shouldSkipByte(int offset) {
        // An offset below 2 or at the limit never counts, which keeps both look-backs inside the
        // array.
        return 2 <= offset && offset < limit && data[offset] == 0x03 && data[offset - 2] == 0x00 && data[offset - 1] == 0x00;
    }

    private void checkBounds() {
        // Sitting exactly at the limit on bit 0 is allowed, since everything has been read.
        if (byteOffset < 0 || (byteOffset >= limit && !(byteOffset == limit && bitOffset == 0))) {
            throw new ArrayIndexOutOfBoundsException("Read past the NAL unit");
        }
    }
}
