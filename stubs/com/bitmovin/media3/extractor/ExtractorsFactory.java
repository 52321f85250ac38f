// Stand-in for the media engine's ExtractorsFactory.
package com.bitmovin.media3.extractor;

public interface ExtractorsFactory {
}
