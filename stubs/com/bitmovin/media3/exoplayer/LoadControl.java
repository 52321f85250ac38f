// Stand-in for the media engine's load control (LoadControl).
package com.bitmovin.media3.exoplayer;

public interface LoadControl {
}
