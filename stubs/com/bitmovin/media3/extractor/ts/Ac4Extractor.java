// Stand-in for the media engine's Ac4Extractor.
package com.bitmovin.media3.extractor.ts;

public class Ac4Extractor {
}
