// Stand-in for the media engine's mp4 Track: the description of one track of an MP4 file.
package com.bitmovin.media3.extractor.mp4;

public final class Track {
}
