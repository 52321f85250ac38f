package app.cast;

import java.util.logging.Logger;

import markers.WriterToken;

public abstract class ProtoWriter extends com.launchdarkly.sdk.android.m0_2 {

    public static final Logger LOGGER = Logger.getLogger(ProtoWriter.class.getName());
    public OutputTarget delegate;

    public static final boolean USE_UNSAFE = MemoryAccess.AVAILABLE;

    public ProtoWriter() {
    }

    public ProtoWriter(WriterToken token) {
    }

    /**
     * Size of a value framed by two tags of the given field number.
     */
    @Deprecated
    public static int computeMessageSize(final int fieldNumber, final WireMessage value, final WireSchema schema) {
        final int valueSize = ((AbstractWireMessage) value).getSerializedSize(schema);
        final int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
        return tagSize + tagSize + valueSize;
    }

    public static int computeStringSize(String value) {
        int length;
        try {
            length = Utf8Length.encodedLength(value);
        } catch (UnpairedSurrogateException e) {
            length = value.getBytes(TextEncoding.CHARSET).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    public abstract void writeByte(byte value);

    public abstract void writeMessage(int fieldNumber, ByteBlock value);

    public abstract void writeInt32(int fieldNumber, int value);

    public abstract void writeBool(int fieldNumber, boolean value);

    public abstract void writeInt64(int fieldNumber, long value);

    public abstract void writeUInt32(int fieldNumber, int value);

    public abstract void writeFixed32(int fieldNumber, int value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeInt64NoTag(long value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeString(int fieldNumber, String value);

    public abstract void writeSInt32(int fieldNumber, int value);

    public abstract void writeSInt32NoTag(int value);

    public abstract void writeFixed64(int fieldNumber, long value);

    public abstract void writeFixed64NoTag(long value);

    /**
     * Compute the number of bytes that would be needed to encode a varint. {@code value} is
     * treated as unsigned, so it won't be sign-extended if negative.
     */
    public static int computeUInt64SizeNoTag(long value) {
        if ((value & (~0L << 7)) == 0L) {
            // Fast path: Only one byte is needed.
            return 1;
        }
        if (value < 0L) {
            // Negative values always take ten bytes.
            return 10;
        }

        // Shift away set groups of bits to count the remaining bytes.
        int n = 2;
        if ((value & (~0L << 35)) != 0L) {
            n += 4;
            value >>>= 28;
        }
        if ((value & (~0L << 21)) != 0L) {
            n += 2;
            value >>>= 14;
        }
        if ((value & (~0L << 14)) != 0L) {
            n += 1;
        }
        return n;
    }

    /**
     * Compute the number of bytes that would be needed to encode an unsigned 32-bit varint.
     */
    public static int computeUInt32SizeNoTag(int value) {
        // handle values that can be encoded in a single byte first
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        // Handle values that can be encoded in a two bytes next.
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }

        // Every further group of seven significant bits takes one more byte.
        int leadingZeros = Integer.numberOfLeadingZeros(value);
        int log2Value = (31 - leadingZeros);
        return (log2Value * 9 + 73) / 64;
    }

    /**
     * Compute the number of bytes that would be needed to encode a signed 32-bit varint.
     */
    public static int computeInt32SizeNoTag(final int value) {
        if (value >= 0) {
            return computeUInt32SizeNoTag(value);
        } else {
            // Must sign-extend.
            return 10;
        }
    }
}
