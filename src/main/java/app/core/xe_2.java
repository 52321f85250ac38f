package app.core;

/** Reads big-endian values out of a byte array: {@code a} is the data, {@code b} the read position. */
public class xe_2 {
    public byte[] a;
    public int b;

    public xe_2(byte[] data) {
        this.a = data;
    }

    /** Skips bytes. */
    public final void f(int bytes) {
        // Nothing is checked here; a later read past the array throws.
        b += bytes;
    }

    /** Reads one unsigned byte. */
    public final int h() {
        // The mask keeps the byte in 0..255, so byte 0xFF reads as 255.
        return a[b++] & 0xFF;
    }

    /** Reads an unsigned 16-bit value. */
    public final int i() {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234.
        int value = ((a[b] & 0xFF) << 8) | (a[b + 1] & 0xFF);
        b += 2;
        return value;
    }
}
