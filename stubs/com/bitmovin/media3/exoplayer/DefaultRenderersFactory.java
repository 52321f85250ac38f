// Stand-in for the media engine's default renderers factory (DefaultRenderersFactory).
package com.bitmovin.media3.exoplayer;

public class DefaultRenderersFactory {
}
