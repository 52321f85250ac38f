// Stand-in for the media engine's ForwardingExtractorInput.
package com.bitmovin.media3.extractor;

public class ForwardingExtractorInput {
}
