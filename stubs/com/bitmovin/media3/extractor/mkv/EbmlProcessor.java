// Stand-in for the media engine's EbmlProcessor: receives the elements an EBML reader finds.
package com.bitmovin.media3.extractor.mkv;

public interface EbmlProcessor {
}
