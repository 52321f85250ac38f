/*
 * Creates HttpConnectionDataSource instances from connection settings captured once at
 * construction. Each call to c builds a new source with the stored user agent, timeouts, redirect
 * policy and warning sink. It then attaches the transfer listener if one was given and sets
 * whether POST is kept across redirects.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.player.core.errors.SourceWarningSink;

import network.HttpConnectionDataSource;

/**
 * Builds HTTP connection data sources, by default with 8 second timeouts and no cross protocol
 * redirects.
 */
public class DefaultHttpDataSourceFactory extends HttpDataSource.BaseFactory {

    public final String userAgent;

    public final TransferListener transferListener;

    public final int connectTimeoutMillis;

    public final int readTimeoutMillis;

    public final boolean allowCrossProtocolRedirects;

    public final boolean keepPostOnRedirect;

    public final SourceWarningSink warningCallback;

    /**
     * The short constructor leaves the transfer listener null, so its sources get none attached.
     * It sets both timeouts to 8000 ms and turns both redirect options off.
     */
    public DefaultHttpDataSourceFactory(String userAgent, SourceWarningSink warningCallback) {
        this.userAgent = userAgent;
        this.transferListener = null;
        this.connectTimeoutMillis = 8000;
        this.readTimeoutMillis = 8000;
        this.allowCrossProtocolRedirects = false;
        this.keepPostOnRedirect = false;
        this.warningCallback = warningCallback;
    }

    public DefaultHttpDataSourceFactory(
        String userAgent,
        TransferListener transferListener,
        int connectTimeoutMillis,
        int readTimeoutMillis,
        boolean allowCrossProtocolRedirects,
        boolean keepPostOnRedirect,
        SourceWarningSink warningCallback) {
        // All settings are taken from the arguments.
        this.userAgent = userAgent;
        this.transferListener = transferListener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.keepPostOnRedirect = keepPostOnRedirect;
        this.warningCallback = warningCallback;
    }

    @Override
    public final HttpDataSource c(HttpDataSource.RequestProperties defaultRequestProperties) {
        // defaultRequestProperties come from the caller of c and are passed straight to the new
        // source.
        HttpConnectionDataSource dataSource = new HttpConnectionDataSource(
            this.userAgent,
            this.connectTimeoutMillis,
            this.readTimeoutMillis,
            this.allowCrossProtocolRedirects,
            defaultRequestProperties,
            this.warningCallback);

        TransferListener transferListener = this.transferListener;
        // A null listener is skipped, which is always the case for factories built with the
        // two-argument constructor.
        if (transferListener != null) {
            dataSource.i(transferListener);
        }

        // keepPostOnRedirect is not a constructor argument of the source, so it is assigned to the
        // field after the source is built.
        dataSource.keepPostOnRedirect = this.keepPostOnRedirect;

        return dataSource;
    }
}
