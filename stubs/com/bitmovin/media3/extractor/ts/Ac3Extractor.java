// Stand-in for the media engine's Ac3Extractor.
package com.bitmovin.media3.extractor.ts;

public class Ac3Extractor {
}
