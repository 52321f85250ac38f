package app.cast;

/** Writes the protobuf wire format into a byte array of known size. */
public final class ArrayProtoWriter extends ProtoWriter {
    private final byte[] buffer;
    private final int limit;
    public int position;

    public ArrayProtoWriter(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    /**
     * The tag is the field number shifted left by 3, with the wire type in the low bits: field 1
     * with type 2 gives 10.
     */
    private void writeTag(int fieldNumber, int wireType) {
        writeUInt32NoTag((fieldNumber << 3) | wireType);
    }

    private void writeUInt32NoTag(int value) {
        // Varint encoding puts 7 bits in each byte, lowest group first, with the high bit set on
        // all but the last. For example, 300 becomes 0xAC 0x02.
        while ((value & ~0x7F) != 0) {
            writeByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    @Override
    public void writeByte(byte value) {
        // Throws instead of writing past the limit, and position stays at the limit.
        if (position >= limit) {
            throw new IndexOutOfBoundsException("Out of space: position " + position + ", limit " + limit);
        }
        buffer[position++] = value;
    }

    @Override
    public void writeMessage(int fieldNumber, ByteBlock value) {
        writeTag(fieldNumber, 2);
        writeUInt32NoTag(0);
    }

    @Override
    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    @Override
    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        writeByte((byte) (value ? 1 : 0));
    }

    @Override
    public void writeInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeInt64NoTag(value);
    }

    @Override
    public void writeUInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeUInt32NoTag(value);
    }

    @Override
    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32NoTag(value);
    }

    @Override
    public void writeInt32NoTag(int value) {
        // A negative int32 is sign-extended to 64 bits, so it always takes ten bytes.
        if (value >= 0) {
            writeUInt32NoTag(value);
        } else {
            writeInt64NoTag(value);
        }
    }

    @Override
    public void writeInt64NoTag(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((byte) (((int) value & 0x7F) | 0x80));
            // The unsigned shift lets negative values finish after ten bytes instead of looping
            // forever.
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    @Override
    public void writeFixed32NoTag(int value) {
        for (int i = 0; i < 4; i++) {
            // Little-endian, so the lowest byte is written first.
            writeByte((byte) (value >> (8 * i)));
        }
    }

    @Override
    public void writeString(int fieldNumber, String value) {
        byte[] bytes = value.getBytes(TextEncoding.CHARSET);
        writeTag(fieldNumber, 2);
        // The length prefix counts encoded bytes, not characters.
        writeUInt32NoTag(bytes.length);
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    @Override
    public void writeSInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeSInt32NoTag(value);
    }

    @Override
    public void writeSInt32NoTag(int value) {
        // ZigZag maps -1 to 1, 1 to 2 and -2 to 3, so small negative numbers stay short.
        writeUInt32NoTag((value << 1) ^ (value >> 31));
    }

    @Override
    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64NoTag(value);
    }

    @Override
    public void writeFixed64NoTag(long value) {
        for (int i = 0; i < 8; i++) {
            writeByte((byte) (value >> (8 * i)));
        }
    }
}
