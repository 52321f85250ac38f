// Stand-in for the media engine's ExtractorInput.
package com.bitmovin.media3.extractor;

public class ExtractorInput {
}
