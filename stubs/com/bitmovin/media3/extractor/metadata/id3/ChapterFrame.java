// Stand-in for the media engine's ChapterFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class ChapterFrame {
}
