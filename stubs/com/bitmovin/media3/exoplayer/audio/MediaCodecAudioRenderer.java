// Stand-in for the media engine's audio renderer (MediaCodecAudioRenderer): handles audio formats.
package com.bitmovin.media3.exoplayer.audio;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.Nullable;

import com.bitmovin.media3.exoplayer.BaseRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;

public final class MediaCodecAudioRenderer extends BaseRenderer {
    public MediaCodecAudioRenderer(Context context, MediaCodecSelector mediaCodecSelector, @Nullable Handler eventHandler, @Nullable AudioRendererEventListener eventListener) {
        // Ignores every argument, unlike Media3.
        super(1);
    }

    @Override
    public String getName() {
        return "MediaCodecAudioRenderer";
    }
}
