// Stand-in for the media engine's UrlLinkFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class UrlLinkFrame {
}
