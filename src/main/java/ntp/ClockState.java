package ntp;

/**
 * Last SNTP result and the conversion between NTP timestamps in a packet and Java milliseconds.
 */
public final class ClockState {
    /**
     * 70 years plus 17 leap days between 1900 and 1970: 25567 days, 2,208,988,800 seconds.
     */
    private static final long OFFSET_1900_TO_1970 = (365L * 70L + 17L) * 24L * 60L * 60L;
    /**
     * The transmit timestamp starts at byte 40 of the NTP packet.
     */
    private static final int TRANSMIT_TIME_OFFSET = 40;

    public long ntpTime;
    public long ntpTimeReference;

    /**
     * Reads the NTP timestamp at the offset and returns it as milliseconds since 1970.
     */
    public long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction counts 1/2^32 seconds. Example: fraction 0x80000000 adds 500 ms.
        return (seconds - OFFSET_1900_TO_1970) * 1000L + (fraction * 1000L) / 0x100000000L;
    }

    /**
     * Writes the time, in milliseconds since 1970, as the packet's transmit timestamp.
     */
    public void writeTimeStamp(byte[] buffer, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        int offset = TRANSMIT_TIME_OFFSET;
        // Seconds are written big-endian, as NTP requires.
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) seconds;
        // Example: 250 ms gives 0x40000000.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        // The last fraction byte is below millisecond resolution, so it is filled with random
        // bits.
        buffer[offset] = (byte) (Math.random() * 255.0);
    }

    private static long read32(byte[] buffer, int offset) {
        // Masking with 0xff stops sign extension of bytes at 0x80 and above.
        return ((long) (buffer[offset] & 0xff) << 24)
                | ((long) (buffer[offset + 1] & 0xff) << 16)
                | ((long) (buffer[offset + 2] & 0xff) << 8)
                | (long) (buffer[offset + 3] & 0xff);
    }
}
