// Stand-in for the media engine's FragmentedMp4Extractor.
package com.bitmovin.media3.extractor.mp4;

public class FragmentedMp4Extractor {
}
