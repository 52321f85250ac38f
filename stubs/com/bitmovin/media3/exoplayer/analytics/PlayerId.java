// Stand-in for the media engine's player id (PlayerId).
package com.bitmovin.media3.exoplayer.analytics;

/**
 * Empty, unlike Media3's PlayerId.
 */
public final class PlayerId {
}
