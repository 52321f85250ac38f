/*
 * Builds StatsHttpDataSource wrappers that share one listener, around sources from an upstream
 * HTTP factory. When the upstream is request-type aware the requested type is forwarded, so a
 * PreprocessingHttpDataSource below gets the same type the stats record. Calling a() uses the type
 * given at construction.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequestType;

import app.core.ql2;

public final class StatsHttpDataSourceFactory implements HttpDataSource.Factory, RequestHttpDataSourceFactory {
    public final HttpRequestType requestType;
    public final HttpDataSource.Factory upstreamFactory;
    public final StatsHttpDataSource.TransferStatsListener listener;

    public StatsHttpDataSourceFactory(
        HttpRequestType requestType,
        HttpDataSource.Factory upstreamFactory,
        StatsHttpDataSource.TransferStatsListener listener) {
        this.requestType = requestType;
        this.upstreamFactory = upstreamFactory;
        this.listener = listener;
    }

    @Override
    public HttpDataSource a() {
        return createDataSource(requestType);
    }

    @Override
    public HttpDataSource createDataSource(HttpRequestType httpRequestType) {
        ql2.f(httpRequestType, "httpRequestType");

        HttpDataSource.Factory factory = upstreamFactory;
        HttpDataSource dataSource;
        if (factory instanceof RequestHttpDataSourceFactory) {
            dataSource = ((RequestHttpDataSourceFactory)factory).createDataSource(httpRequestType);
        } else {
            dataSource = factory.a();
            ql2.c(dataSource);
        }

        // Each call yields a fresh wrapper; if the listener is null, records are collected but
        // never reported.
        return new StatsHttpDataSource(httpRequestType, dataSource, listener);
    }
}
