// Stand-in for the media engine's video renderer events (VideoRendererEventListener).
package com.bitmovin.media3.exoplayer.video;

public interface VideoRendererEventListener {
    public static final class EventDispatcher {
    }
}
