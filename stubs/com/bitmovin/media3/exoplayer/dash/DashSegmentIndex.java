// Stand-in for the media engine's DashSegmentIndex.
package com.bitmovin.media3.exoplayer.dash;

public interface DashSegmentIndex {
}
