// Stands in for the IMA SDK's network request under its shrunk name: id, URL, method, user agent, body and timeouts.
package com.google.ads.interactivemedia.v3.impl.data;

public final class zzbr {
    private final String id;
    private final String url;
    private final zzbq method;
    private final String userAgent;
    private final String body;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;

    public zzbr(String id, String url, zzbq method, String userAgent, String body, int connectTimeoutMs, int readTimeoutMs) {
        this.id = id;
        this.url = url;
        this.method = method;
        this.userAgent = userAgent;
        this.body = body;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
    }

    public int a() {
        return connectTimeoutMs;
    }

    public String b() {
        return body;
    }

    public String c() {
        return id;
    }

    public int d() {
        return readTimeoutMs;
    }

    public zzbq e() {
        return method;
    }

    public String f() {
        return url;
    }

    public String g() {
        return userAgent;
    }
}
