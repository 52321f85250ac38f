// Stand-in for the media engine's DefaultExtractorInput: reads and peeks a data source, keeping peeked bytes for the next read.
package com.bitmovin.media3.extractor;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSource;

import java.io.EOFException;
import java.util.Arrays;

public final class DefaultExtractorInput implements ExtractorInput {
    public long d;
    private final DataSource dataSource;
    private final long streamLength;
    private byte[] peekBuffer = new byte[64 * 1024];
    private int peekBufferPosition;
    private int peekBufferLength;

    public DefaultExtractorInput(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.d = position;
        this.streamLength = length;
    }

    public boolean f(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int done = readFromPeekBuffer(target, offset, length);
        while (done < length) {
            // No interrupt check here; the library throws InterruptedIOException when the thread
            // is interrupted.
            int read = dataSource.read(target, offset + done, length - done);
            if (read == -1) {
                if (allowEndOfInput && done == 0) {
                    return false;
                }
                throw Util.sneakyThrow(new EOFException());
            }
            done += read;
        }
        d += done;
        return true;
    }

    public boolean d(byte[] target, int offset, int length, boolean allowEndOfInput) {
        int needed = peekBufferPosition + length;
        if (needed > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(needed, peekBuffer.length * 2));
        }
        while (peekBufferLength < needed) {
            int read = dataSource.read(peekBuffer, peekBufferLength, needed - peekBufferLength);
            if (read == -1) {
                if (allowEndOfInput && peekBufferLength == peekBufferPosition) {
                    return false;
                }
                throw Util.sneakyThrow(new EOFException());
            }
            peekBufferLength += read;
        }
        System.arraycopy(peekBuffer, peekBufferPosition, target, offset, length);
        peekBufferPosition += length;
        return true;
    }

    @Override
    public long getPosition() {
        return d;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    @Override
    public long g() {
        return d + peekBufferPosition;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (peekBufferLength == 0) {
            return 0;
        }
        int count = Math.min(peekBufferLength, length);
        System.arraycopy(peekBuffer, 0, target, offset, count);
        peekBufferLength -= count;
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekBufferLength);
        peekBufferPosition = 0;
        return count;
    }
}
