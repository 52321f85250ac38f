package com.bitmovin.player.core.download;

/** Holder whose field is read to have the class initialized before its lambdas run. */
public final class e_2 {
    /**
     * Static, default 0; any read triggers class initialization.
     */
    public static int g;
}
