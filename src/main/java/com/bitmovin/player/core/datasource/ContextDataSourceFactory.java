/*
 * Wraps data sources from an upstream factory in ContextDataSource objects that share the
 * application context and an optional transfer listener. Callers can take the upstream factory's
 * default source through a(). They can also ask for a source tied to an HttpRequestType, which is
 * honoured only when the upstream factory is itself a RequestHttpDataSourceFactory.
 */
package com.bitmovin.player.core.datasource;

import android.content.Context;

import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.player.api.network.HttpRequestType;

import app.core.ql2;

import network.ContextDataSource;

public final class ContextDataSourceFactory implements RequestDataSourceFactory {
    public final Context context;
    public final TransferListener transferListener;
    public final DataSource.Factory upstreamFactory;

    public ContextDataSourceFactory(
        Context context,
        TransferListener transferListener,
        DataSource.Factory upstreamFactory) {
        ql2.f(context, "context");
        this.transferListener = transferListener;
        this.upstreamFactory = upstreamFactory;

        // The application context is kept rather than the given one, so a long-lived factory does
        // not pin a shorter-lived context such as an activity.
        Context applicationContext = context.getApplicationContext();
        ql2.e(applicationContext, "getApplicationContext(...)");
        this.context = applicationContext;
    }

    @Override
    public DataSource a() {
        TransferListener transferListener = this.transferListener;
        return new ContextDataSource(
            this.context,
            transferListener,
            upstreamFactory.a());
    }

    @Override
    public DataSource createDataSource(HttpRequestType httpRequestType) {
        DataSource.Factory factory = upstreamFactory;
        // Upstream factories that are not request-type aware ignore the type and fall back to
        // their own a().
        DataSource dataSource = factory instanceof RequestHttpDataSourceFactory ?
            ((RequestHttpDataSourceFactory)factory).createDataSource(httpRequestType) :
            factory.a();

        TransferListener transferListener = this.transferListener;
        return new ContextDataSource(context, transferListener, dataSource);
    }
}
