// Stand-in for Fresco's PooledByteBufferFactory under an invented name.
package app.bytes;

import com.facebook.common.memory.PooledByteBuffer;

import java.io.IOException;
import java.io.InputStream;

public interface ByteBufferFactory {
    PooledByteBuffer newByteBuffer(InputStream inputStream) throws IOException;

    PooledByteBuffer newByteBuffer(InputStream inputStream, int length) throws IOException;

    PooledByteBuffer newByteBuffer(byte[] bytes);

    PooledOutputStream newOutputStream();

    PooledOutputStream newOutputStream(int size);
}
