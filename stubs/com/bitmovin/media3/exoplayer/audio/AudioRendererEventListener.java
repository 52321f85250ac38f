// Stand-in for the media engine's audio renderer events (AudioRendererEventListener).
package com.bitmovin.media3.exoplayer.audio;

public interface AudioRendererEventListener {
}
