// Stand-in for the media engine's TransferListener: told when a data source opens, moves bytes and closes.
package com.bitmovin.media3.datasource;

public interface TransferListener {

    /**
     * Abstract in Media3, not default.
     */
    default void onTransferInitializing(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    default void onTransferStart(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }

    default void onBytesTransferred(DataSource source, DataSpec dataSpec, boolean isNetwork, int bytes) {
    }

    default void onTransferEnd(DataSource source, DataSpec dataSpec, boolean isNetwork) {
    }
}
