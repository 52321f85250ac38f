/*
 * Mutable record of one HTTP transfer, filled in by StatsHttpDataSource. success starts true and
 * only failures change it, while end time, bytes, URI and code start at zero or null.
 */
package com.bitmovin.player.core.datasource;

import com.bitmovin.player.api.network.HttpRequestType;

public class TransferStats {
    public HttpRequestType requestType;
    public String url;
    public long startTimeMillis;
    public long endTimeMillis;
    public long bytesTransferred;
    public String responseUri;
    public int responseCode;
    public boolean success;

    public TransferStats(HttpRequestType requestType, String url, long startTimeMillis) {
        this.requestType = requestType;
        this.url = url;
        this.startTimeMillis = startTimeMillis;
        this.success = true;
    }
}
