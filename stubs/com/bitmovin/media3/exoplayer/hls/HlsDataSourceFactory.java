// Stand-in for the media engine's HlsDataSourceFactory: the data source for one kind of HLS load.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.datasource.DataSource;

public interface HlsDataSourceFactory {

    DataSource createDataSource(int dataType);
}
