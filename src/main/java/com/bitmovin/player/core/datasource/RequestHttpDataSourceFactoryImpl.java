/*
 * Produces PreprocessingHttpDataSource wrappers around sources from an upstream HTTP factory, all
 * sharing one NetworkConfig and warning sink. When the upstream factory is request-type aware, the
 * requested type is passed down the chain; otherwise the upstream's plain a() source is used.
 * Calling a() on this factory uses the type fixed at construction.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.core.errors.SourceWarningSink;

import app.core.ql2;

public final class RequestHttpDataSourceFactoryImpl implements HttpDataSource.Factory, RequestHttpDataSourceFactory {
    public final HttpRequestType requestType;
    public final HttpDataSource.Factory upstreamFactory;
    public final NetworkConfig networkConfig;
    public final SourceWarningSink warningCallback;

    public RequestHttpDataSourceFactoryImpl(
        HttpRequestType requestType,
        HttpDataSource.Factory upstreamFactory,
        NetworkConfig networkConfig,
        SourceWarningSink warningCallback) {
        ql2.f(warningCallback, "warningCallback");
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.networkConfig = networkConfig;
        this.warningCallback = warningCallback;
    }

    @Override
    public HttpDataSource createDataSource(HttpRequestType httpRequestType) {
        ql2.f(httpRequestType, "httpRequestType");

        HttpDataSource.Factory factory = upstreamFactory;
        HttpDataSource dataSource;
        // Passing the type down lets a chained wrapper such as StatsHttpDataSourceFactory label
        // its own source with the same type.
        if (factory instanceof RequestHttpDataSourceFactory) {
            dataSource = ((RequestHttpDataSourceFactory)factory).createDataSource(httpRequestType);
        } else {
            dataSource = factory.a();
            ql2.c(dataSource);
        }

        // The wrapper gets the caller's type rather than the constructor's, and that type decides
        // whether response preprocessing applies.
        return new PreprocessingHttpDataSource(httpRequestType, dataSource, networkConfig, warningCallback);
    }

    @Override
    public HttpDataSource a() {
        return createDataSource(requestType);
    }
}
