// Stand-in for the media engine's BundledExtractorsAdapter.
package com.bitmovin.media3.exoplayer.source;

public class BundledExtractorsAdapter {
}
