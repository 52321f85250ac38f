/*
 * The same request-type-aware contract narrowed to HttpDataSource results, which wrapping
 * factories check for with instanceof.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequestType;

public interface RequestHttpDataSourceFactory extends HttpDataSource.Factory {

    HttpDataSource createDataSource(HttpRequestType httpRequestType);
}
