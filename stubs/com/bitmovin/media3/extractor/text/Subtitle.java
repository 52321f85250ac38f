// Stand-in for the media engine's Subtitle.
package com.bitmovin.media3.extractor.text;

public interface Subtitle {
}
