// Stand-in for Fresco's PooledByteStreams under an invented name: copies a stream through a buffer.
package app.bytes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    private final int bufferSize;

    public StreamCopier(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public long copy(InputStream from, OutputStream to) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        int read;
        while ((read = from.read(buffer)) != -1) {
            to.write(buffer, 0, read);
            copied += read;
        }
        return copied;
    }
}
