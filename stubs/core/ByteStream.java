// Stand-in for the media engine's parsable byte array under an invented name: big-endian reads from a position up to a limit.
package core;

public final class ByteStream {
    public final byte[] data;
    public int position;
    public int limit;

    public ByteStream(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void seek(int position) {
        // Any position is accepted here, unlike the media engine, which rejects one outside 0 to
        // limit.
        this.position = position;
    }

    public int readByte() {
        return data[position++] & 0xFF;
    }

    public int readInt() {
        return (readByte() << 24) | (readByte() << 16) | (readByte() << 8) | readByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
