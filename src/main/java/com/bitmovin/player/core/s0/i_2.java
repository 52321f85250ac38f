package com.bitmovin.player.core.s0;

import com.bitmovin.player.api.network.HttpRequestType;

public final class i_2 {
    public final HttpRequestType a;
    public final String b;
    public final String c;
    public final int d;
    public final long e;
    public final long f;
    public final long g;
    public final boolean h;

    /**
     * Each field takes the argument in the same position: a type, b url, c finalUrl, d httpStatus,
     * e startTimeMs, f endTimeMs, g size, h success.
     */
    public i_2(HttpRequestType type, String url, String finalUrl, int httpStatus, long startTimeMs, long endTimeMs, long size, boolean success) {
        this.a = type;
        this.b = url;
        this.c = finalUrl;
        this.d = httpStatus;
        this.e = startTimeMs;
        this.f = endTimeMs;
        this.g = size;
        this.h = success;
    }
}
