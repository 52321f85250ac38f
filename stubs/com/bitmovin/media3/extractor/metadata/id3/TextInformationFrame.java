// Stand-in for the media engine's TextInformationFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class TextInformationFrame {
}
