// Stand-in for the media engine's default renderers factory (DefaultRenderersFactory): one video,
// one audio, the text and the metadata renderers.
package com.bitmovin.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.exoplayer.audio.AudioRendererEventListener;
import com.bitmovin.media3.exoplayer.audio.MediaCodecAudioRenderer;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;
import com.bitmovin.media3.exoplayer.metadata.MetadataDecoderFactory;
import com.bitmovin.media3.exoplayer.metadata.MetadataOutput;
import com.bitmovin.media3.exoplayer.metadata.MetadataRenderer;
import com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory;
import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.text.TextRenderer;
import com.bitmovin.media3.exoplayer.video.MediaCodecVideoRenderer;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;

import java.util.ArrayList;

public class DefaultRenderersFactory implements RenderersFactory {
    private final Context context;
    /** Codec selector. */
    public MediaCodecSelector d = MediaCodecSelector.DEFAULT;

    public DefaultRenderersFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Renderer[] a(Handler eventHandler, VideoRendererEventListener videoRendererEventListener, AudioRendererEventListener audioRendererEventListener, TextOutput textRendererOutput, MetadataOutput metadataRendererOutput) {
        ArrayList<Renderer> renderers = new ArrayList<>();
        // Only these four renderers are built; Media3's factory also adds a camera-motion
        // renderer.
        renderers.add(d(context, MediaCodecAdapter.Factory.DEFAULT, d, 5000, eventHandler, videoRendererEventListener));
        renderers.add(new MediaCodecAudioRenderer(context, d, eventHandler, audioRendererEventListener));
        c(context, textRendererOutput, eventHandler.getLooper(), renderers);
        b(context, metadataRendererOutput, eventHandler.getLooper(), renderers);
        return renderers.toArray(new Renderer[0]);
    }

    /** Builds the video renderer. */
    public MediaCodecVideoRenderer d(Context context, MediaCodecAdapter.Factory codecAdapterFactory, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, Handler eventHandler, VideoRendererEventListener eventListener) {
        return new MediaCodecVideoRenderer(context, codecAdapterFactory, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener);
    }

    /** Adds the metadata renderers. */
    public void b(Context context, MetadataOutput output, Looper outputLooper, ArrayList out) {
        out.add(new MetadataRenderer(output, outputLooper, MetadataDecoderFactory.DEFAULT));
    }

    /** Adds the text renderers. */
    public void c(Context context, TextOutput output, Looper outputLooper, ArrayList out) {
        out.add(new TextRenderer(output, outputLooper, SubtitleDecoderFactory.a));
    }
}
