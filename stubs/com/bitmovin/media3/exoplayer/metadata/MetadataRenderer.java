// Stand-in for the media engine's metadata renderer (MetadataRenderer).
package com.bitmovin.media3.exoplayer.metadata;

public final class MetadataRenderer {
}
