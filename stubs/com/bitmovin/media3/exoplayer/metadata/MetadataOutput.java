// Stand-in for the media engine's metadata output (MetadataOutput).
package com.bitmovin.media3.exoplayer.metadata;

public interface MetadataOutput {
}
