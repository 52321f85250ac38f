// Stand-in for the media engine's DefaultExtractorInput.
package com.bitmovin.media3.extractor;

public class DefaultExtractorInput {
}
