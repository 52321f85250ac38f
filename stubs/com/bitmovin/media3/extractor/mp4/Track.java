// Stand-in for the media engine's Track.
package com.bitmovin.media3.extractor.mp4;

public class Track {
}
