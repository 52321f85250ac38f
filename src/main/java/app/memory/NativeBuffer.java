/*
 * Describes a fixed-size block of memory with a native address, a unique id, single-byte and array
 * access, a ByteBuffer view and copying into another such buffer, which close ends.
 */
package app.memory;

import java.nio.ByteBuffer;

public interface NativeBuffer {

    void close();

    long getNativePtr();

    int getSize();

    boolean isClosed();

    byte getByte(int position);

    int write(int offset, byte[] data, int length, int size);

    int read(int offset, byte[] data, int length, int size);

    long getUniqueId();

    ByteBuffer getByteBuffer();

    void copyTo(NativeBuffer bufferToReference, int sizeToCopy);
}
