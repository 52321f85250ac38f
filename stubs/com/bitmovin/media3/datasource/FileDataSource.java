// Stand-in for the media engine's FileDataSource: reads a local file.
package com.bitmovin.media3.datasource;

import android.net.Uri;

import com.bitmovin.media3.common.util.Util;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

public final class FileDataSource implements DataSource {
    private final List<TransferListener> transferListeners = new ArrayList<>();
    private RandomAccessFile file;
    private Uri uri;
    private DataSpec dataSpec;
    private long bytesRemaining;

    @Override
    public long a(DataSpec dataSpec) {
        this.dataSpec = dataSpec;
        uri = dataSpec.uri;
        String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : uri.toString();
        try {
            file = new RandomAccessFile(path, "r");
            file.seek(dataSpec.position);
            bytesRemaining = dataSpec.length == -1 ? file.length() - dataSpec.position : dataSpec.length;
            if (bytesRemaining < 0) {
                throw new IOException("Position " + dataSpec.position + " is past the end of " + path);
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
        // Unlike Media3, which reports onTransferInitializing before opening the file, this stub
        // reports only start, bytes and end.
        for (TransferListener listener : transferListeners) {
            listener.onTransferStart(this, dataSpec, false);
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        try {
            int read = file.read(buffer, offset, (int) Math.min(bytesRemaining, length));
            if (read > 0) {
                bytesRemaining -= read;
                for (TransferListener listener : transferListeners) {
                    listener.onBytesTransferred(this, dataSpec, false, read);
                }
            }
            return read;
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }

    @Override
    public Uri n() {
        return uri;
    }

    @Override
    public void close() {
        uri = null;
        try {
            if (file != null) {
                file.close();
                for (TransferListener listener : transferListeners) {
                    listener.onTransferEnd(this, dataSpec, false);
                }
            }
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        } finally {
            file = null;
        }
    }

    @Override
    public void i(TransferListener transferListener) {
        transferListeners.add(transferListener);
    }

    public static final class Factory implements DataSource.Factory {
        @Override
        public FileDataSource a() {
            return new FileDataSource();
        }
    }
}
