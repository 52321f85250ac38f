// Stand-in for the media engine's CommentFrame.
package com.bitmovin.media3.extractor.metadata.id3;

public class CommentFrame {
}
