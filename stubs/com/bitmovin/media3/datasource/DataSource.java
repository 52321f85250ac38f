// Stand-in for the media engine's DataSource: reads the bytes a DataSpec names.
package com.bitmovin.media3.datasource;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public interface DataSource {

    long a(DataSpec dataSpec);

    int read(byte[] buffer, int offset, int length);

    Uri n();

    void close();

    void i(TransferListener transferListener);

    default Map<String, List<String>> b() {
        return Collections.emptyMap();
    }

    default long open(DataSpec dataSpec) {
        return a(dataSpec);
    }

    default Uri getUri() {
        return n();
    }

    default void addTransferListener(TransferListener transferListener) {
        i(transferListener);
    }

    interface Factory {
        DataSource a();

        default DataSource createDataSource() {
            return a();
        }
    }
}
