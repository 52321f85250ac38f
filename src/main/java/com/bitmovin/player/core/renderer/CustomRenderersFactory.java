/*
 * Extends the media3 default renderer factory and overrides the hooks that build the video,
 * metadata and text renderers. The video renderer gets the frame callback and the device list for
 * the surface workaround. Each metadata renderer gets a decoder factory whose callback holds this
 * factory and the renderer's position in the output list. The text renderer's decoder factory is
 * given the isTextEnabled object.
 */
package com.bitmovin.player.core.renderer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.exoplayer.DefaultRenderersFactory;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecAdapter;
import com.bitmovin.media3.exoplayer.mediacodec.MediaCodecSelector;
import com.bitmovin.media3.exoplayer.metadata.MetadataOutput;
import com.bitmovin.media3.exoplayer.metadata.MetadataRenderer;
import com.bitmovin.media3.exoplayer.text.TextOutput;
import com.bitmovin.media3.exoplayer.text.TextRenderer;
import com.bitmovin.media3.exoplayer.video.MediaCodecVideoRenderer;
import com.bitmovin.media3.exoplayer.video.VideoRendererEventListener;
import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.core.metadata2.CallbackMetadataDecoderFactory;
import com.bitmovin.player.core.subtitle4.TtmlSubripDecoderFactory;

import gm.a_2;
import gm.q_2;

import java.util.ArrayList;
import java.util.List;

import app.core.ql2;

import metadatacallbacks.IndexedMetadataCallback;

import ul.w_2;

public final class CustomRenderersFactory extends DefaultRenderersFactory {
    public final List<DeviceDescription> devicesRequiringSurfaceWorkaround;
    public final a_2<Boolean> isTextEnabled;
    public final q_2<Metadata, Double, Integer, w_2> metadataCallback;
    public final a_2<w_2> onFrameRendered;

    public CustomRenderersFactory(Context context, q_2<? super Metadata, ? super Double, ? super Integer, w_2> metadataCallback2, a_2<w_2> onFrameRendered2, a_2<Boolean> isTextEnabled2, List<? extends DeviceDescription> devicesRequiringSurfaceWorkaround2) {
        super(context);
        ql2.f(context, "context");
        this.metadataCallback = (q_2<Metadata, Double, Integer, w_2>) metadataCallback2;
        this.onFrameRendered = onFrameRendered2;
        this.isTextEnabled = isTextEnabled2;
        // The same list object, not a copy, is handed to every video renderer this factory builds.
        this.devicesRequiringSurfaceWorkaround = (List<DeviceDescription>) devicesRequiringSurfaceWorkaround2;
    }

    @Override
    public final MediaCodecVideoRenderer d(Context context, MediaCodecAdapter.Factory codecAdapterFactory, MediaCodecSelector mediaCodecSelector, long allowedJoiningTimeMs, Handler eventHandler, VideoRendererEventListener eventListener) {
        ql2.f(context, "context");
        ql2.f(codecAdapterFactory, "codecAdapterFactory");
        ql2.f(mediaCodecSelector, "mediaCodecSelector");
        // Builds a new renderer on each call; all of them share this factory's frame callback and
        // device list.
        return new FrameCallbackVideoRenderer(this.onFrameRendered, this.devicesRequiringSurfaceWorkaround, context, codecAdapterFactory, mediaCodecSelector, allowedJoiningTimeMs, eventHandler, eventListener);
    }

    @Override
    public final void b(Context context, MetadataOutput output, Looper outputLooper, ArrayList out) {
        ql2.f(context, "context");
        ql2.f(outputLooper, "outputLooper");
        // out.size() is read before the add, so it equals the index the new renderer takes. With
        // two renderers already in the list, the callback is tagged with 2.
        out.add(new MetadataRenderer(output, outputLooper, new CallbackMetadataDecoderFactory(new IndexedMetadataCallback(this, out.size()))));
    }

    @Override
    public final void c(Context context, TextOutput output, Looper outputLooper, ArrayList out) {
        ql2.f(context, "context");
        ql2.f(outputLooper, "outputLooper");
        // Passes the isTextEnabled object itself rather than a value read now.
        out.add(new TextRenderer(output, outputLooper, new TtmlSubripDecoderFactory(this.isTextEnabled)));
    }
}
