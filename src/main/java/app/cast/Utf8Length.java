package app.cast;

public final class Utf8Length {
    private Utf8Length() {
    }

    /** The number of bytes the string takes in UTF-8; throws on a lone surrogate. */
    public static int encodedLength(String sequence) {
        int length = sequence.length();
        // This is a long because up to three bytes per char can pass Integer.MAX_VALUE before the
        // check below. An empty string gives 0.
        long bytes = 0;
        for (int i = 0; i < length; i++) {
            char c = sequence.charAt(i);
            if (c < 0x80) {
                bytes += 1;
            } else if (c < 0x800) {
                bytes += 2;
            } else if (!Character.isSurrogate(c)) {
                bytes += 3;
            } else {
                // Throws on a low surrogate first, and on a high surrogate at the end or without a
                // low one after it.
                if (!Character.isHighSurrogate(c) || i + 1 >= length || !Character.isLowSurrogate(sequence.charAt(i + 1))) {
                    throw new UnpairedSurrogateException(i, length);
                }
                bytes += 4;
                // Skips the low half of the pair. An ASCII letter, a euro sign and one emoji pair
                // count 1 + 3 + 4 = 8 bytes.
                i++;
            }
        }
        if (bytes > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("UTF-8 length does not fit in int: " + bytes);
        }
        return (int) bytes;
    }
}
