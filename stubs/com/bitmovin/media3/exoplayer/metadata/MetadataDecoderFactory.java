// Stand-in for the media engine's metadata decoder factory (MetadataDecoderFactory).
package com.bitmovin.media3.exoplayer.metadata;

public interface MetadataDecoderFactory {
}
