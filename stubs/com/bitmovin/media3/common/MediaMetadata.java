// Stand-in for the media engine's media metadata (MediaMetadata).
package com.bitmovin.media3.common;

/**
 * This holds no fields, unlike Media3's, so every instance is empty.
 */
public final class MediaMetadata implements Bundleable {
    public static final MediaMetadata X0 = new MediaMetadata();
    public static Bundleable.Creator<MediaMetadata> p2;
}
