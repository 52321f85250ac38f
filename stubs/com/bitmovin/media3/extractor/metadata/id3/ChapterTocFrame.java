// Stand-in for the media engine's ChapterTocFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class ChapterTocFrame {
}
