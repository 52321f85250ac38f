/*
 * A DataSource factory that can also build a source for a given HttpRequestType.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.player.api.network.HttpRequestType;

public interface RequestDataSourceFactory extends DataSource.Factory {

    DataSource createDataSource(HttpRequestType httpRequestType);
}
