// Stand-in for the media engine's renderers factory (RenderersFactory).
package com.bitmovin.media3.exoplayer;

import android.os.Handler;

import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.bitmovin.media3.exoplayer.metadata.MetadataOutput;
import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

public interface RenderersFactory {
    /** Creates the renderers of a player. */
    Renderer[] a(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput);
}
