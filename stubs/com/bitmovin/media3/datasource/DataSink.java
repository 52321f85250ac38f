// Stand-in for the media engine's DataSink: writes the bytes of one DataSpec somewhere.
package com.bitmovin.media3.datasource;

public interface DataSink {

    void open(DataSpec dataSpec);

    void write(byte[] buffer, int offset, int length);

    void close();

    interface Factory {
        DataSink a();
    }
}
