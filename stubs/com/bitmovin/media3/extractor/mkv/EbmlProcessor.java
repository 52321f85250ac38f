// Stand-in for the media engine's EbmlProcessor.
package com.bitmovin.media3.extractor.mkv;

public class EbmlProcessor {
}
