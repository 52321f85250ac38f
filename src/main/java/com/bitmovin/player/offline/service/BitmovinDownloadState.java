package com.bitmovin.player.offline.service;

/**
 * A download as the download service knows it, by two values; two states are the same download
 * when both values are equal.
 */
public final class BitmovinDownloadState {
    public final Object a;
    public final Object b;

    /**
     * Both values are stored as given, and either may be null.
     */
    public BitmovinDownloadState(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
