// Stand-in for the media engine's Extractor.
package com.bitmovin.media3.extractor;

public class Extractor {
}
