/*
 * Wraps an HttpDataSource to record one TransferStats per request. a opens a record with the URL
 * and start time, read adds the bytes returned, and close stamps the end time and hands the record
 * to the listener. Any exception from a, read or close marks the record unsuccessful before it is
 * rethrown. a must be called before read or close, since stats is null until then.
 */
package com.bitmovin.player.core.datasource;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.media3.datasource.TransferListener;
import com.bitmovin.player.api.network.HttpRequestType;

import java.util.List;
import java.util.Map;

public class StatsHttpDataSource implements HttpDataSource {

    public static final mo.b_2 logger = mo.c_2.d(StatsHttpDataSource.class);

    public final HttpRequestType requestType;

    public final HttpDataSource upstream;

    public TransferStatsListener listener;

    public TransferStats stats;

    public StatsHttpDataSource(
        HttpRequestType requestType,
        HttpDataSource upstream,
        @Nullable TransferStatsListener listener) {
        this.requestType = requestType;
        this.upstream = upstream;
        this.listener = listener;
    }

    @Override
    public long a(DataSpec dataSpec) {
        // Each a call replaces the record, so an earlier one that was not closed is never
        // reported.
        stats = new TransferStats(requestType, dataSpec.a_5.toString(), System.currentTimeMillis());

        try {
            long result = upstream.a(dataSpec);
            stats.responseUri = upstream.n().toString();
            // Negative values from j are stored as 0.
            stats.responseCode = Math.max(0, upstream.j());
            return result;
        } catch (Exception e) {
            stats.success = false;
            if (e instanceof InvalidResponseCodeException) {
                // The stored code is taken from the exception's f0 field and overrides any earlier
                // value.
                stats.responseCode = ((InvalidResponseCodeException) e).f0;
            }
            throw e;
        }
    }

    @Override
    @Nullable
    public Uri n() {
        return upstream.n();
    }

    @Override
    public void c(String name, String value) {
        upstream.c(name, value);
    }

    @Override
    public void m() {
        upstream.m();
    }

    @Override
    public Map<String, List<String>> b() {
        return upstream.b();
    }

    @Override
    public int j() {
        return upstream.j();
    }

    @Override
    public void i(TransferListener transferListener) {
        upstream.i(transferListener);
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            int result = upstream.read(b, off, len);
            // Negative results add nothing; for example, reads of 512 and then -1 total 512 bytes.
            stats.bytesTransferred += Math.max(result, 0);
            return result;
        } catch (Exception e) {
            stats.success = false;
            throw e;
        }
    }

    @Override
    public void close() {
        try {
            upstream.close();
        } catch (Exception e) {
            stats.success = false;
            throw e;
        } finally {
            // The end time and the listener call run even when upstream close throws, so the
            // listener still gets the record, with success false.
            stats.endTimeMillis = System.currentTimeMillis();
            TransferStatsListener listener = this.listener;
            if (listener != null) {
                listener.onTransferComplete(stats);
            }
        }
    }

    public interface TransferStatsListener {
        void onTransferComplete(TransferStats stats);
    }
}
