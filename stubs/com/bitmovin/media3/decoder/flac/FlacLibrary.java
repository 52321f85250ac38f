// Stand-in for the media engine's native FLAC library loader (FlacLibrary): available only when
// the native library loads.
package com.bitmovin.media3.decoder.flac;

public final class FlacLibrary {
    private static Boolean available;

    private FlacLibrary() {
    }

    public static synchronized boolean isAvailable() {
        if (available == null) {
            try {
                System.loadLibrary("flacJNI");
                available = true;
            } catch (UnsatisfiedLinkError e) {
                available = false;
            }
        }
        return available;
    }
}
