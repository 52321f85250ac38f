// Stand-in for the media engine's native FLAC library (FlacLibrary).
package com.bitmovin.media3.decoder.flac;

public final class FlacLibrary {
}
