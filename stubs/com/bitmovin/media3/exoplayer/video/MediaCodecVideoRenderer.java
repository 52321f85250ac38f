// Stand-in for the media engine's video renderer (MediaCodecVideoRenderer): handles video formats;
// decoded buffers it is handed go back to their codec.
package com.bitmovin.media3.exoplayer.video;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.bitmovin.media3.exoplayer.BaseRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;

public class MediaCodecVideoRenderer extends BaseRenderer {
    public MediaCodecVideoRenderer(Context context, MediaCodecAdapter.Factory codecAdapterFactory, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, @Nullable Handler eventHandler, @Nullable VideoRendererEventListener eventListener) {
        // Every argument is ignored, so no events reach eventListener, unlike the library
        // renderer.
        super(2);
    }

    @Override
    public String getName() {
        return "MediaCodecVideoRenderer";
    }

    /** True when the codec needs the output surface workaround; no device here is known to. */
    public boolean J0(String name) {
        return false;
    }

    /** Releases an output buffer for rendering. */
    public void V0(MediaCodecAdapter codec, int index, long presentationTimeUs) {
        codec.releaseOutputBuffer(index, true);
    }

    /** Releases an output buffer for rendering at a time. */
    public void X0(MediaCodecAdapter codec, int index, long presentationTimeUs, long releaseTimeNs) {
        codec.releaseOutputBuffer(index, releaseTimeNs);
    }
}
