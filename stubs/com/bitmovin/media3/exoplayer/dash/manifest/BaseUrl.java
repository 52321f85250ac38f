// Stand-in for the media engine's DASH BaseUrl: one base URL with its service location and priority.
package com.bitmovin.media3.exoplayer.dash.manifest;

public final class BaseUrl {
    public final String a;
    public final String b;
    public final int c;
    public final int d;

    public BaseUrl(String url, String serviceLocation, int priority, int weight) {
        this.a = url;
        this.b = serviceLocation;
        this.c = priority;
        this.d = weight;
    }
}
