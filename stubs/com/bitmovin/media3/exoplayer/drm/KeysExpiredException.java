// Stand-in for the media engine's KeysExpiredException: the DRM keys of a session have expired.
package com.bitmovin.media3.exoplayer.drm;

public final class KeysExpiredException extends Exception {
}
