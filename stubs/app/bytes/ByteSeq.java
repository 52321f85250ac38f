// Stands in for protobuf's ByteString, as the bytes a text escape reads.
package app.bytes;

public interface ByteSeq {
    int size();

    byte byteAt(int index);
}
