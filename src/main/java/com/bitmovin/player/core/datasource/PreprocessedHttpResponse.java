/*
 * Bundles what one response-preprocessing pass needs: the request, the callback, the request type,
 * the source to read from, a scope provider and the expected byte count. The bytes field starts
 * null and is assigned outside this class. PreprocessingHttpDataSource then reads from it and
 * closes it.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.PreprocessHttpResponseCallback;
import com.bitmovin.player.base.internal.util.ScopeProvider;

import java.io.ByteArrayInputStream;

import app.core.ql2;

public final class PreprocessedHttpResponse {

    public final HttpRequest request;
    public final PreprocessHttpResponseCallback callback;
    public final HttpRequestType dataSourceType;
    public final HttpDataSource baseDataSource;
    public final ScopeProvider scopeProvider;
    public final int overallBytesToRead;

    public ByteArrayInputStream bytes;

    public PreprocessedHttpResponse(
        HttpRequest request,
        PreprocessHttpResponseCallback preprocessHttpResponseCallback,
        HttpRequestType dataSourceType,
        HttpDataSource baseDataSource,
        ScopeProvider scopeProvider,
        long overallBytesToRead) {
        ql2.f(preprocessHttpResponseCallback, "preprocessHttpResponseCallback");
        ql2.f(dataSourceType, "dataSourceType");
        ql2.f(baseDataSource, "baseDataSource");
        this.request = request;
        this.callback = preprocessHttpResponseCallback;
        this.dataSourceType = dataSourceType;
        this.baseDataSource = baseDataSource;
        this.scopeProvider = scopeProvider;
        // The byte count has to fit into an int
        if (overallBytesToRead < Integer.MIN_VALUE || overallBytesToRead > Integer.MAX_VALUE) {
            // A count outside int range, for example 3000000000, throws IllegalStateException from
            // OverflowThrower. The throw null after it is reached only if invoke returns, which it
            // never does.
            OverflowThrower.INSTANCE.invoke();
            throw null;
        } else {
            // Negative counts inside int range, such as -1, pass the check and are stored
            // unchanged.
            this.overallBytesToRead = (int)overallBytesToRead;
        }
    }

    /**
     * A function object shared as a singleton whose invoke only throws, so the overflow error is
     * raised with one fixed message.
     */
    public static final class OverflowThrower extends hm.q_2 implements gm.a_2 {
        public static final OverflowThrower INSTANCE = new OverflowThrower();

        public OverflowThrower() {
            super(0);
        }

        @Override
        public final Object invoke() {
            throw new IllegalStateException("overallBytesToRead must be <= 2147483647");
        }
    }
}
