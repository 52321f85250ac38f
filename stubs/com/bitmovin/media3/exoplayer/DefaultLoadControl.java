// Stand-in for the media engine's default load control (DefaultLoadControl).
package com.bitmovin.media3.exoplayer;

public class DefaultLoadControl {
}
